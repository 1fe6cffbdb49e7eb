/*
 * The object-storage client implementation that OssUploader.initOssClient builds is an AppBridge
 * (two untyped slots): primary holds the endpoint URI and secondary the request operation.
 */
package app.upload

import app.core2.AppBridge

internal var AppBridge.endpoint: Any?
    get() = primary
    set(value) {
        primary = value
    }

internal var AppBridge.operation: Any?
    get() = secondary
    set(value) {
        secondary = value
    }
