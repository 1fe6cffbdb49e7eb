/*
 * The preview frame type under the name this package's callers import; it is app.content's
 * ContentPayload, which UpdateListener hands to its implementers.
 */
package app.preview

typealias ContentPayload = app.content.ContentPayload
