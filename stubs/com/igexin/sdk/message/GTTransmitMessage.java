// Stand-in for Getui's GTTransmitMessage: the app reads none of its members.
package com.igexin.sdk.message;

/**
 * A Getui pass-through (transmission) push message.
 */
public class GTTransmitMessage {
}
