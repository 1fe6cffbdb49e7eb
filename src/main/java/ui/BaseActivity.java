/*
 * Base of the IFAA lock screens (gesture lock, PIN setting): a plain screen whose subclasses report
 * their outcome through ResultTask and ErrorTask when they finish.
 */
package ui;

import android.app.Activity;

public abstract class BaseActivity extends Activity {
}
