/*
 * Source of external frames: camera, still image or video.
 */
package app.fu.types;

public enum ExternalInputType {
    EXTERNAL_INPUT_TYPE_CAMERA,
    EXTERNAL_INPUT_TYPE_IMAGE,
    EXTERNAL_INPUT_TYPE_VIDEO
}
