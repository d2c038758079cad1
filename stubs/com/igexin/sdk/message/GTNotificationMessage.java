// Stand-in for Getui's GTNotificationMessage: the app reads none of its members.
package com.igexin.sdk.message;

/**
 * A Getui push notification.
 */
public class GTNotificationMessage {
}
