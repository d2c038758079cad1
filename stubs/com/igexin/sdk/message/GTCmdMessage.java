// Stand-in for Getui's GTCmdMessage: the app reads none of its members.
package com.igexin.sdk.message;

/**
 * The result of a Getui push command.
 */
public class GTCmdMessage {
}
