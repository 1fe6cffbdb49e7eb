/*
 * Kinds of input: digits or free text, each either plain or hidden as a password.
 */
package app.input;

public enum InputType {
    NUMBER,// 数字
    NUMBERPASSWORD,// 数字密码
    TEXT,// 文本
    TEXTPASSWORD// 文本密码
}
