/*
 * The verification calls of VerifyApi as the face SDK's network interface (u9.b_2, which the
 * app's CallbackDispatcher implements) answers them under its short names: initialize hands over
 * the network environment (d), startLiveness initialises the device for the certify id (h),
 * startOcr sends an ID card image (g), startFaceCompare uploads the device logs (f),
 * startCertify uploads a file (k) and startVerify submits the verification (n).
 */
package app.dispatch5

import android.content.Context
import com.dtf.face.network.APICallback

@Suppress("UNCHECKED_CAST")
fun u9.b_2.initialize(context: Context, map: HashMap<*, *>) = d(context, map as HashMap<String, Any>)

@Suppress("UNCHECKED_CAST")
fun u9.b_2.startLiveness(map: Map<*, *>, callback: APICallback): Boolean = h(map as Map<String, Any>, callback)

@Suppress("UNCHECKED_CAST")
fun u9.b_2.startOcr(map: HashMap<*, *>, callback: APICallback): Boolean = g(map as HashMap<String, Any>, callback)

@Suppress("UNCHECKED_CAST")
fun u9.b_2.startFaceCompare(map: Map<*, *>, callback: APICallback): Boolean = f(map as Map<String, Any>, callback)

@Suppress("UNCHECKED_CAST")
fun u9.b_2.startCertify(map: HashMap<*, *>, callback: APICallback): Boolean = k(map as HashMap<String, Any>, callback)

@Suppress("UNCHECKED_CAST")
fun u9.b_2.startVerify(map: HashMap<*, *>, callback: APICallback): Boolean = n(map as HashMap<String, Any>, callback)
