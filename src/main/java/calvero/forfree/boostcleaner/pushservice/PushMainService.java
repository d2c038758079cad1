/*
 * Runs the igexin PushService unchanged under this package's class name.
 */
package calvero.forfree.boostcleaner.pushservice;

import com.igexin.sdk.PushService;

public class PushMainService extends PushService {
}
