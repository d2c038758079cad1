package calvero.forfree.boostcleaner.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import calvero.forfree.boostcleaner.R;
import calvero.forfree.boostcleaner.ui.BatterySaverService;
import calvero.forfree.boostcleaner.ui.JunkCleanService;
import calvero.forfree.boostcleaner.ui.PhoneBoostService;

import com.ads.AdManager;
import com.ads.AppCacheScanner;
import com.ads.AppJunkInfo;
import com.ads.AppScanner;
import com.ads.BoostCallback;
import com.ads.CleanCallback;
import com.ads.MemoryScanner;
import com.ads.PrefKeys;
import com.ads.ScanCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** The three cleaning flows from their screens to the clean-complete screen, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CleanFlowsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** No ad config: every interstitial answers "nothing cached". */
    @Before
    @After
    public void noAdConfig() {
        AdManager.getInstance(app).setConfig("{}");
    }

    @Test
    public void junkCleanEmptiesTheSelectedFolders() throws Exception {
        // Granted first; without it the screen asks for storage, then toasts and closes.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registered before the screen opens, so its bind connects to a real service.
        bind(JunkCleanService.class);
        // com.j.clean has no junk files, so the scan lists only the two apps below.
        Path[] files = {junk("com.j.one/cache/a.tmp"), junk("com.j.two/cache/b.tmp")};
        app("com.j.one", 0, Intent.CATEGORY_LAUNCHER);
        app("com.j.two", 0, Intent.CATEGORY_LAUNCHER);
        app("com.j.clean", 0, Intent.CATEGORY_LAUNCHER);
        JunkCleanActivity junk = Robolectric.buildActivity(JunkCleanActivity.class).setup().get();

        String cleaned = confirmFirstRowOnly(junk, R.id.bc);
        until(junk::isFinishing);
        for (Path file : files) {
            // Only the ticked app's junk file is deleted, and its app folder stays in place.
            assertEquals(!file.toString().contains(cleaned), Files.exists(file));
            assertTrue(Files.isDirectory(file.getParent().getParent()));
        }
        assertCompleted(junk, "junk");
    }

    @Test
    public void junkWithoutStorageToastsAndCloses() {
        // Round 0: the rationale can still be shown, so no settings page opens. Round 1: it
        // cannot, so the app's settings open.
        for (int i = 0; i < 2; i++) {
            boolean willAskAgain = i == 0;
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, willAskAgain);
            JunkCleanActivity junk = Robolectric.buildActivity(JunkCleanActivity.class).setup().get();
            PermissionsRequest request = shadowOf(junk).getLastRequestedPermission();
            junk.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED});

            // Toasts add up across rounds, so the count is i + 1.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals(junk.getString(R.string.e_), ShadowToast.getTextOfLatestToast());
            Intent settings = shadowOf(junk).getNextStartedActivity();
            assertEquals(willAskAgain ? null : "package:" + app.getPackageName(),
                    settings == null ? null : settings.getDataString());
            assertTrue(junk.isFinishing());
        }
    }

    @Test
    public void phoneBoostKillsTheSelectedAppsOrAllFromTheNotification() throws Exception {
        app("com.b.one", 0, Intent.CATEGORY_LAUNCHER);
        app("com.b.two", 0, Intent.CATEGORY_LAUNCHER);
        // The system app and the app with no LAUNCHER entry stay off the list, leaving two rows.
        app("com.b.system", ApplicationInfo.FLAG_SYSTEM, Intent.CATEGORY_LAUNCHER);
        app("com.b.hidden", 0);
        ActivityManager am = app.getSystemService(ActivityManager.class);
        bind(PhoneBoostService.class);
        PhoneBoostActivity boost = Robolectric.buildActivity(PhoneBoostActivity.class).setup().get();

        String cleaned = confirmFirstRowOnly(boost, R.id.b9);
        // Read before confirming; the unticked second row is the one the notification run kills
        // last.
        String last = rowName(boost, 1);
        until(boost::isFinishing);
        // getBackgroundPackage keeps only the last killed package, so with one row ticked it names
        // that app.
        assertEquals(cleaned, shadowOf(am).getBackgroundPackage());
        assertCompleted(boost, "boost");

        // The second run gets a fresh service to bind.
        bind(PhoneBoostService.class);
        // source_type 2 skips the selection and kills every listed app; the last one killed is the
        // second row.
        Intent fromNotification = new Intent(app, PhoneBoostActivity.class).putExtra("source_type", 2);
        boost = Robolectric.buildActivity(PhoneBoostActivity.class, fromNotification).setup().get();
        until(boost::isFinishing);
        assertEquals(last, shadowOf(am).getBackgroundPackage());
        assertCompleted(boost, "boost");
    }

    @Test
    public void batterySaverShowsScanProgressAndKillsTheSelectedApps() throws Exception {
        app("com.p.one", 0, Intent.CATEGORY_LAUNCHER);
        app("com.p.two", 0, Intent.CATEGORY_LAUNCHER);
        BatterySaverActivity battery = Robolectric.buildActivity(BatterySaverActivity.class).setup().get();
        ProgressBar bar = battery.findViewById(R.id.g8);
        TextView percent = battery.findViewById(R.id.jd);
        // The service connects once the scan page is up (a registered one could finish scanning during setup).
        shadowOf(app).getBoundServiceConnections().get(0).onServiceConnected(null,
                Robolectric.setupService(BatterySaverService.class).onBind(null));

        String cleaned = confirmFirstRowOnly(battery, R.id.b8);
        // After the scan the bar and the percent text both read 100.
        assertEquals(100, bar.getProgress());
        assertEquals("100", percent.getText().toString());
        // The count view only appears after the kill starts; "1" is the single ticked app.
        until(() -> battery.findViewById(R.id.jc) != null);
        assertEquals("1", ((TextView) battery.findViewById(R.id.jc)).getText().toString());
        until(battery::isFinishing);
        assertEquals(cleaned, shadowOf(app.getSystemService(ActivityManager.class)).getBackgroundPackage());
        assertCompleted(battery, "battery");
    }

    @Test
    public void servicesScanAndCleanAgainAfterTheirTasksFinished() throws Exception {
        // Synchronized because callbacks arrive from the pool's threads.
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        BatterySaverService battery = Robolectric.setupService(BatterySaverService.class);
        battery.setCallback(recorder(ScanCallback.class, calls));
        JunkCleanService junk = Robolectric.setupService(JunkCleanService.class);
        junk.setListener(recorder(CleanCallback.class, calls));
        PhoneBoostService boost = Robolectric.setupService(PhoneBoostService.class);
        boost.setCallback(recorder(BoostCallback.class, calls));
        // Side by side, so that a round takes one task's pause and not the sum of six.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newCachedThreadPool());
        // A second round shows that each service takes new work after its earlier tasks have
        // ended.
        for (int round = 1; round <= 2; round++) {
            battery.startScan();
            junk.startScan();
            boost.startScan();
            battery.startBattery(new ArrayList<>());
            junk.cleanApps(new ArrayList<>());
            boost.startBoost(new ArrayList<>());
            // Each round adds six "Completed" calls, one scan and one clean per service: 6 after
            // round 1, 12 after round 2.
            int completed = 6 * round;
            until(() -> calls.stream().filter(call -> call.endsWith("Completed")).count() == completed);
        }
    }

    /** A flow listener that records the names of the calls it gets. */
    private static <T> T recorder(Class<T> type, List<String> calls) {
        // Returning null works for void methods; a callback method returning a primitive would
        // fail to unbox.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            return null;
        }));
    }

    @Test
    public void cachedInterstitialOpensTheFullPageFirst() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The screens load their interstitial when they open; the done page's end then finds it cached.
        CleanCompleteActivityTest.ads("junk_inter", 2);
        // onCancel on the screen's listener stands for the done page ending.
        fullPageFirst(JunkCleanActivity.class, a -> JunkCleanActivity.getListener(a).onCancel(), "junk");
        CleanCompleteActivityTest.ads("power_inter", 2);
        fullPageFirst(BatterySaverActivity.class, a -> BatterySaverActivity.getListener(a).onCancel(), "battery");
        CleanCompleteActivityTest.ads("boost_inter", 2);
        fullPageFirst(PhoneBoostActivity.class, a -> PhoneBoostActivity.getListener(a).onCancel(), "boost");
        // Drops the ad singletons, which noAdConfig does not do.
        CleanCompleteActivityTest.ads(null, 0);
    }

    @Test
    public void scannersOfferOnlyLaunchableUserApps() {
        app("com.f.keep", 0, Intent.CATEGORY_LAUNCHER);
        app("com.f.system", ApplicationInfo.FLAG_SYSTEM, Intent.CATEGORY_LAUNCHER);
        app("com.f.stopped", ApplicationInfo.FLAG_STOPPED, Intent.CATEGORY_LAUNCHER);
        app("com.f.hidden", 0);
        app("com.f.launcher", 0, Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_HOME);
        // These two names are left out even though they are launchable.
        app("com.f.DeskClock", 0, Intent.CATEGORY_LAUNCHER);
        app("com.f.Alarms", 0, Intent.CATEGORY_LAUNCHER);
        app("com.f.keyboard", 0, Intent.CATEGORY_LAUNCHER);
        // Registering com.f.keyboard as an input method is what leaves it out.
        shadowOf(app.getSystemService(InputMethodManager.class)).setInputMethodInfoList(
                Collections.singletonList(new InputMethodInfo("com.f.keyboard", "Ime", "Ime", null)));

        // The main looper is never idled here, so progress messages only queue up.
        Handler progress = new Handler(Looper.getMainLooper());
        // All three scanners apply the same filter, so each one keeps only com.f.keep.
        for (List<AppJunkInfo> found : Arrays.asList(AppCacheScanner.getInstance().scanJunkAppsWithProgress(progress),
                MemoryScanner.getInstance().scanBoostAppsWithProgress(progress), AppScanner.getInstance().scanApps(progress))) {
            assertEquals(1, found.size());
            assertEquals("com.f.keep", found.get(0).getPackageName());
        }
    }

    @Test
    public void junkCleanLeavesSystemFolders() throws Exception {
        // Kept: a file under the "android" folder, one directly in Android/data, and one in
        // another app's folder.
        Path[] kept = {junk("android/s.tmp"), junk("top.tmp"), junk("com.r.other/o.tmp")};
        JunkCleanService service = Robolectric.setupService(JunkCleanService.class);
        // Neither the empty folder (the data root itself) nor "android" is emptied.
        for (String folder : new String[]{"", "android"}) {
            JunkCleanService.deleteJunkPath(service, folder);
        }
        for (Path file : kept) {
            assertTrue(Files.exists(file));
        }
    }

    private <A extends Activity> void fullPageFirst(Class<A> screen, Consumer<A> donePageEnd, String tag) {
        A activity = Robolectric.buildActivity(screen).setup().get();
        donePageEnd.accept(activity);
        // getNextStartedActivity takes the intent off the queue, so assertCompleted later sees the
        // intent after it.
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(CleanCompleteFullActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(tag, full.getStringExtra("tag"));
        // The screen stays open until the full page reports back.
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(full, Activity.RESULT_OK, null);
        // Half a second of looper clock lets the screen go on to the done page after the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertCompleted(activity, tag);
    }

    /** Installs an app; each category makes a MAIN activity of it resolvable (LAUNCHER: launchable). */
    private void app(String pkg, int flags, String... categories) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
        for (String category : categories) {
            ResolveInfo resolve = new ResolveInfo();
            resolve.activityInfo = new ActivityInfo();
            resolve.activityInfo.packageName = pkg;
            resolve.activityInfo.name = pkg + ".Main";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(category).setPackage(pkg), resolve);
        }
    }

    /** A junk file under external storage's Android/data/ (the app's storage root is fixed at its first use). */
    private static Path junk(String path) throws Exception {
        // Two levels up from storagePath, then Android/data: "/sd/x/y" with
        // "com.j.one/cache/a.tmp" gives "/sd/Android/data/com.j.one/cache/a.tmp".
        Path file = Paths.get(PrefKeys.storagePath, "../../Android/data", path).normalize();
        Files.createDirectories(file.getParent());
        // 64 bytes, so the file is not empty.
        return Files.write(file, new byte[64]);
    }

    private <S extends Service> void bind(Class<S> service) {
        // Binding to this component now hands back this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service),
                Robolectric.setupService(service).onBind(null));
    }

    /** Waits for the scan's two-app list, unticks the second row and confirms; returns the first row's app. */
    private static String confirmFirstRowOnly(Activity flow, int confirm) throws Exception {
        // Waits for exactly two rows; the click on R.id.bn unticks the second one.
        until(() -> flow.findViewById(R.id.gv) != null && ((RecyclerView) flow.findViewById(R.id.gv)).getChildCount() == 2);
        ((RecyclerView) flow.findViewById(R.id.gv)).getChildAt(1).findViewById(R.id.bn).performClick();
        String first = rowName(flow, 0);
        flow.findViewById(confirm).performClick();
        return first;
    }

    private static String rowName(Activity flow, int row) {
        View item = ((RecyclerView) flow.findViewById(R.id.gv)).getChildAt(row);
        return ((TextView) item.findViewById(R.id.j_)).getText().toString();
    }

    private static void assertCompleted(Activity flow, String tag) {
        // Takes the next queued start, which must be the done page for this tag.
        Intent next = shadowOf(flow).getNextStartedActivity();
        assertEquals(CleanCompleteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(tag, next.getStringExtra("tag"));
        assertTrue(flow.isFinishing());
    }

    /** Runs the main looper (and its clock) while the flow's tasks work on their own threads. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        // A 20-second wall-clock cap; each pass advances the looper 50 ms and sleeps 10 ms so the
        // worker threads can run.
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
