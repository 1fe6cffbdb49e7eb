/* Stand-in for Material's visibility hook under its renamed name (its repository is not reachable
 * here): the owner shows or hides the view it stands for. */
package com.google.android.material.button;

public interface a_2 {
    void setVisibility(int visibility);
}
