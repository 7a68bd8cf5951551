/*
 * Stand-in for JPush's client SDK result (push is an outside service); the app reads nothing of it.
 */
package cn.jpush.android.ups;

public class TokenResult {
}
