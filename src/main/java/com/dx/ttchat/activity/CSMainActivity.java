/*
 * Declares an activity that adds nothing beyond what BaseActivity provides.
 */
package com.dx.ttchat.activity;

import com.dx.ttchat.BaseActivity;

public class CSMainActivity extends BaseActivity {
}
