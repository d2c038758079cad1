package com.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.sjb.comutil.db.AdBeanDao;
import com.sjb.comutil.db.AdControllerBeanDao;
import com.sjb.comutil.db.AdFbBeanDao;
import com.sjb.comutil.db.DaoSession;
import com.sjb.comutil.db.bean.AdBean;
import com.sjb.comutil.db.bean.AdControllerBean;
import com.sjb.comutil.db.bean.AdFbBean;
import com.sjb.comutil.db.bean.AdFbControllerBean;
import com.sun.net.httpserver.HttpServer;
import com.tendcloud.tenddata.TCAgent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/**
 * The ads jobs: remote config intake, showing with and without cache and along the placement chain, the
 * show/click limiter with its lock report, and the trackers.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private final List<String> log = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        resetSingletons();
        app = RuntimeEnvironment.getApplication();
        app.deleteDatabase("innerdata");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis();
        FirebaseAnalytics.EVENTS.clear();
        TCAgent.EVENTS.clear();
    }

    @After
    public void resetSingletons() throws Exception {
        Class<?>[] singletons = {ExecutorHolder.class, AdManager.class, AdChecker.class, EventTracker.class,
                DatabaseManager.class, MoPubAdManager.class, FacebookAdManager.class, AdmobAdManager.class,
                RemoteConfig.class};
        for (Class<?> c : singletons) {
            Field field = c.getDeclaredField("instance");
            field.setAccessible(true);
            if (field.get(null) instanceof ExecutorHolder) {
                ExecutorHolder old = (ExecutorHolder) field.get(null);
                old.getExecutor().shutdownNow();
                old.getExecutor().awaitTermination(10, TimeUnit.SECONDS);
            }
            field.set(null, null);
        }
    }

    @Test
    public void configIntakeFillsScenesAndLimiter() throws Exception {
        // power_inter, without placements, comes first in the config map, before the scenes whose limits it
        // must not stop.
        start(inner(new JSONObject()
                .put("main_banner", scene(true, 5, 0.5, 7, 0.25,
                        placement(2, "mb", true), placement(0, "am", true), placement(1, "fb", true)))
                .put("power_banner", scene(true, 0, 0, 0, 0, placement(1, "fb2", true)))
                .put("power_inter", new JSONObject().put(k("juC9SijFQjJbXT6JxjCHmA==", "sdfiifwc"), true))
                .put("boost_banner", scene(false, 0, 0, 0, 0, placement(0, "am3", true)))));
        waitFor(() -> Stream.of("main_banner", "power_banner", "boost_banner")
                .allMatch(scene -> admob(scene) != null && fb(scene) != null));

        AdBean main = admob("main_banner");
        assertEquals(Arrays.asList("am", 1, 5, 0.5f), Arrays.asList(main.getAdId(), main.getAdSubType(),
                main.getCfgShowTimes(), main.getCfgCtrRate()));
        AdFbBean mainFb = fb("main_banner");
        assertEquals(Arrays.asList("fb", 7, 0.25f), Arrays.asList(mainFb.getAdFbId(), mainFb.getCfgShowTimes(),
                mainFb.getCfgCtrRate()));
        assertEquals(Arrays.asList("", 20, 0.8f), Arrays.asList(admob("power_banner").getAdId(),
                admob("power_banner").getCfgShowTimes(), admob("power_banner").getCfgCtrRate()));
        assertEquals("fb2", fb("power_banner").getAdFbId());
        assertTrue(TCAgent.EVENTS.contains("ACT_MOPUB_INITED {value=}"));

        for (String scene : new String[]{"power_inter", "boost_banner", "no_such_scene"}) {
            AdManager.getInstance(app).showAdIfCached(scene, params(null));
            expect("error -6", "noCached");
        }
    }

    @Test
    public void missingOrBrokenConfigLeavesEveryScenePlainNoAd() throws Exception {
        start(null);
        AdManager.getInstance(app).showAdIfCached("main_banner", params(null));
        expect("error -6", "noCached");

        start("{");
        AdManager.getInstance(app).showAd("main_banner", params(null));
        expect("error -6", "noCached");
    }

    @Test
    public void showAdIfCachedPreloadsThenAnswersFromCache() throws Exception {
        start(inner(new JSONObject().put("main_banner", scene(true, 0, 0, 0, 0, placement(2, "mb", true)))));
        AdManager ads = AdManager.getInstance(app);
        FrameLayout container = new FrameLayout(app);

        ads.showAdIfCached("main_banner", params(container));
        idle();
        expect("noCached", "loaded");
        ads.showAdIfCached("main_banner", params(container));
        expect("cacheLoaded", "loaded");
        assertEquals(0, container.getChildCount());

        ads.showAd("main_banner", params(container));
        expect("cacheLoaded", "shown");
        assertTrue(container.getChildAt(0) instanceof MoPubView);
    }

    @Test
    public void showAdLoadsAndChainsToTheNextPlacement() throws Exception {
        start(inner(new JSONObject()
                .put("junk_banner", scene(true, 0, 0, 0, 0,
                        placement(1, "", true), placement(2, "", true), placement(0, "am", true)))
                .put("power_banner", scene(true, 0, 0, 0, 0, placement(1, "", true), placement(2, "", true)))
                .put("boost_banner", scene(true, 0, 0, 0, 0, placement(0, "am2", false)))));
        AdManager ads = AdManager.getInstance(app);
        FrameLayout container = new FrameLayout(app);

        ads.showAd("junk_banner", params(container));
        idle();
        expect("noCached", "loaded");
        assertTrue(container.getChildAt(0) instanceof AdView);

        ads.showAd("power_banner", params(new FrameLayout(app)));
        idle();
        expect("noCached", "error " + MoPubErrorCode.MISSING_AD_UNIT_ID.getIntCode());

        FrameLayout unused = new FrameLayout(app);
        ads.showAd("boost_banner", params(unused));
        idle();
        expect("noCached", "loaded");
        assertEquals(0, unused.getChildCount());
    }

    @Test
    public void facebookBannerTakesTheSizeNamedByItsPlacement() throws Exception {
        start(inner(new JSONObject().put("junk_banner", scene(true, 0, 0, 0, 0,
                placement(1, "fb", true).put(k("WotbzttiQrk=", "csoisiwx"), "300x250")))));
        FrameLayout container = new FrameLayout(app);
        AdManager.getInstance(app).showAd("junk_banner", params(container));
        idle();
        expect("noCached", "loaded", "shown");
        View placeholder = ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        assertEquals((int) (250 * app.getResources().getDisplayMetrics().density), placeholder.getLayoutParams().height);
    }

    @Test
    public void limiterLocksPastTheLimitAndPostsTheReport() throws Exception {
        List<String> reports = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            reports.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // The report's IP lookup goes through a closed local port, so it fails at once as when offline.
        int offline;
        try (ServerSocket closed = new ServerSocket(0)) {
            offline = closed.getLocalPort();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(offline));
        try {
            start(inner(new JSONObject()
                    .put("power_banner", scene(true, 1, 0, 0, 0, placement(0, "am", true)))
                    .put("junk_banner", scene(true, 0, 0, 1, 0, placement(1, "fb", true)))
                    .put("boost_banner", scene(true, 0, 0, 0, 0,
                            placement(1, "fb3", true), placement(0, "am3", true)))));
            waitFor(() -> admob("power_banner") != null && fb("junk_banner") != null);
            AdManager ads = AdManager.getInstance(app);
            for (int i = 0; i < 2; i++) {
                ads.showAd("power_banner", params(new FrameLayout(app)));
                ads.showAd("junk_banner", params(new FrameLayout(app)));
                idle();
            }
            waitFor(() -> admob("power_banner").getShowTimes() == 2 && fb("junk_banner").getShowTimes() == 2);
            log.clear();

            AdControllerBean admobRow = new AdControllerBean();
            admobRow.setLastCheckTime(System.currentTimeMillis() - DAY - 60000);
            db().getAdControllerBeanDao().insert(admobRow);
            AdFbControllerBean fbRow = new AdFbControllerBean();
            fbRow.setLastCheckTime(admobRow.getLastCheckTime());
            db().getAdFbControllerBeanDao().insert(fbRow);
            AdChecker checker = AdChecker.getInstance(app);
            checker.config.reportUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/report";
            checker.checkAdmobAd();
            checker.checkFbAd();

            assertFalse(checker.getAdmobChecked());
            assertFalse(checker.getFbChecked());
            ads.showAd("boost_banner", params(null));
            expect("noCached", "error -16");

            waitFor(() -> reports.size() == 2);
            List<String> got = new ArrayList<>();
            for (String report : reports) {
                JSONObject r = new JSONObject(report);
                got.add(r.getInt("adType") + " " + r.getString("slotname") + " " + r.getString("adid") + " "
                        + r.getInt("showTimes") + "/" + r.getInt("cfgTimes"));
            }
            Collections.sort(got);
            assertEquals(Arrays.asList("0 power_banner am 2/1", "1 junk_banner fb 2/1"), got);
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop(0);
        }
    }

    @Test
    public void lockReportsWithoutAReportUrlGoOverHttps() throws Exception {
        List<String> requestLines = Collections.synchronizedList(new ArrayList<>());
        ServerSocket proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            while (!proxy.isClosed()) {
                try (Socket client = proxy.accept()) {
                    requestLines.add(new BufferedReader(new InputStreamReader(client.getInputStream())).readLine());
                } catch (IOException closed) {
                    // the next accept sees whether the proxy is closed
                }
            }
        }).start();
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(proxy.getLocalPort()));
        }
        try {
            start(null);
            AdChecker checker = AdChecker.getInstance(app);
            checker.reportAdmobError("", "power_banner", "am", 0, 1, 2, 0, 0f, 1, 0f);
            checker.reportFbError("", "junk_banner", "fb", 1, 1, 2, 0, 0f, 1, 0f);

            waitFor(() -> requestLines.stream().filter(line -> line.contains("adreport")).count() >= 2);
            for (String line : requestLines) {
                assertTrue(line, !line.contains("adreport") || line.startsWith("CONNECT www.adreport.example:443 "));
            }
        } finally {
            for (String scheme : new String[]{"http", "https"}) {
                System.clearProperty(scheme + ".proxyHost");
                System.clearProperty(scheme + ".proxyPort");
            }
            proxy.close();
        }
    }

    @Test
    public void limiterWaitsOutTheWindowAndUnlocksOnALimitChange() throws Exception {
        JSONObject configs = new JSONObject().put("main_banner", scene(true, 0, 0, 0, 0, placement(0, "am", true)));
        start(inner(configs));
        waitFor(() -> admob("main_banner") != null);
        AdChecker checker = AdChecker.getInstance(app);
        checker.recordAdmobShow("main_banner");
        checker.recordAdmobClick("main_banner");
        waitFor(() -> admob("main_banner").getShowTimes() == 1 && admob("main_banner").getClickTimes() == 1);

        checkAdmobSince(System.currentTimeMillis() - DAY + 60000);
        assertTrue(checker.getAdmobChecked());
        checkAdmobSince(System.currentTimeMillis() - DAY - 60000);
        assertFalse(checker.getAdmobChecked());

        AdManager.getInstance(app).setConfig(inner(configs.put("main_banner",
                scene(true, 0, 1, 0, 0, placement(0, "am", true)))));
        waitFor(() -> db().getAdControllerBeanDao().loadAll().get(0).getCfgChange());
        checkAdmobSince(System.currentTimeMillis() - DAY - 60000);
        assertTrue(checker.getAdmobChecked());
        assertEquals(0, admob("main_banner").getShowTimes());
    }

    @Test
    public void trackersReachAnalyticsAndKeepOneUserId() throws Exception {
        EventTracker tracker = EventTracker.getInstance(app);
        tracker.onEvent("T_ON", "a");
        tracker.logEvent("T_LOG", "b");
        tracker.logEventMap("T_MAP", Collections.singletonMap("k", "c"));
        for (List<String> events : Arrays.asList(FirebaseAnalytics.EVENTS, TCAgent.EVENTS)) {
            assertTrue(events.stream().anyMatch(e -> e.startsWith("T_ON {") && e.contains("value=a")));
            assertTrue(events.containsAll(Arrays.asList("T_LOG {value=b}", "T_MAP {k=c}")));
        }

        waitFor(() -> DeviceInfo.getUserId(app) >= 0);
        int id = DeviceInfo.getUserId(app);
        assertTrue(id <= 0xFFFF);
        assertEquals(id, DeviceInfo.getUserId(app));
    }

    private void checkAdmobSince(long lastCheckTime) {
        AdControllerBeanDao dao = db().getAdControllerBeanDao();
        List<AdControllerBean> rows = dao.loadAll();
        AdControllerBean row = rows.isEmpty() ? new AdControllerBean() : rows.get(rows.size() - 1);
        row.setReported(true);
        row.setLastCheckTime(lastCheckTime);
        dao.insertOrReplace(row);
        AdChecker.getInstance(app).checkAdmobAd();
    }

    private void start(String inner) throws Exception {
        if (inner != null) {
            File file = tmp.newFile();
            String values = new JSONObject().put("inner", inner).toString();
            Files.write(file.toPath(), values.getBytes(StandardCharsets.UTF_8));
            System.setProperty(RemoteConfig.FILE_PROPERTY, file.getPath());
        }
        SdkInitializer.start(app, new ConfigRequestBuilder().setType(23).build());
        System.clearProperty(RemoteConfig.FILE_PROPERTY);
        idle();
    }

    private String k(String encrypted, String key) {
        return new CipherParam(encrypted, key).decrypt(app);
    }

    private String inner(JSONObject configs) throws Exception {
        return new JSONObject()
                .put(k("2py5VCiQSw/dnR2Rc8Vvuw==", "pcosdmos"), configs)
                .put(k("iJ5MS4X0GiU=", "sdiuuici"), "mopub-unit")
                .toString();
    }

    private JSONObject scene(boolean enabled, int admobShowTimes, double admobCtrRate, int fbShowTimes,
                             double fbCtrRate, JSONObject... placements) throws Exception {
        return new JSONObject()
                .put(k("juC9SijFQjJbXT6JxjCHmA==", "sdfiifwc"), enabled)
                .put(k("9RkWXJxSpLewrUOwO1q/7A==", "cv87s8or"), admobShowTimes)
                .put(k("strbcxgOinU=", "pcpociur"), admobCtrRate)
                .put(k("GPtLW7X6nD6R9U15mSYp6w==", "6999s8dr"), fbShowTimes)
                .put(k("EZinTWcn8xAm0b6XysDGYQ==", "cppoiser"), fbCtrRate)
                .put(k("JTOo1Zbzum8=", "ppoisaww"), new JSONArray(Arrays.asList(placements)));
    }

    private JSONObject placement(int network, String id, boolean enabled) throws Exception {
        return new JSONObject()
                .put(k("/pPLi2RI2Bg=", "xasoiewq"), network)
                .put(k("InMzFKQNt8/X6PKgXMxYNQ==", "gdisowws"), 1)
                .put(k("PCMNyHJhAHc=", "soxpsoew"), id)
                .put(k("mUhKFwAlzVbYmJ8/n9pdKA==", "xppaosde"), enabled);
    }

    private AdShowParams params(FrameLayout container) {
        return new AdShowParamsBuilder().setContainer(container).setListener(new AdEventListener() {
            @Override
            public <T> void onCacheLoaded(T source) {
                log.add("cacheLoaded");
            }

            @Override
            public <T> void onNoCached(T source) {
                log.add("noCached");
            }

            @Override
            public <T> void onLoaded(T source) {
                log.add("loaded");
            }

            @Override
            public <T> void onShown(T source) {
                log.add("shown");
            }

            @Override
            public void onError(int code, String message) {
                log.add("error " + code);
            }
        }).build();
    }

    private void expect(String... events) {
        assertEquals(Arrays.asList(events), log);
        log.clear();
    }

    private DaoSession db() {
        return DatabaseManager.getInstance(app).getSession();
    }

    private AdBean admob(String slot) {
        return db().getAdBeanDao().queryBuilder().where(AdBeanDao.Properties.SlotName.eq(slot)).unique();
    }

    private AdFbBean fb(String slot) {
        return db().getAdFbBeanDao().queryBuilder().where(AdFbBeanDao.Properties.SlotName.eq(slot)).unique();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            idle();
        }
    }
}
