/* Stand-in for FaceUnity kit's base item controller (the beauty SDK can't be had here) under the renamed
 * name the app uses (app.controller.BaseController): the native handle of the item it controls (0 or
 * less: none). */
package app.controller;

public class BaseController {
    public int handle;
}
