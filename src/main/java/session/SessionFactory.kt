/*
 * Opens a session for a cache key (app.util3.AppHelper unpacks the key's context, api key, render
 * holder and flag into a sessionimpl.SessionImpl). It compiles once app.cache.ResourceCache does.
 */
package session

import app.cache.ResourceCache

interface SessionFactory {

    fun createSession(key: ResourceCache): Session
}
