/*
 * An empty public class with no fields or declared methods.
 */
package com.dx.ttchat.glide;

public class MyGlide {
}
