/*
 * Wraps an XML resource parser and collects, in config, the bitwise OR of the
 * changing-configuration flags of every typed array read through it. Callers read attributes with
 * readNamedFloat or add flags through recordConfig. Equality and hashing cover both the parser and
 * the collected flags, so two wrappers over one parser stop being equal once their flags differ.
 */
package vector.parse

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import androidx.core.content.res.TypedArrayUtils

/**
 * This wrapper on top of [XmlResourceParser] helps tracking the configuration changes which happen
 * while parsing VectorDrawables attribute values.
 */
class AndroidVectorParser(val parser: XmlResourceParser) {
    var config: Int = 0

    fun readNamedFloat(typedArray: TypedArray, name: String, index: Int, defaultValue: Float): Float =
        TypedArrayUtils.getNamedFloat(typedArray, parser, name, index, defaultValue)
            .also { recordConfig(typedArray.changingConfigurations) }

    fun getNamedFloat(typedArray: TypedArray, name: String, index: Int, defaultValue: Float): Float = readNamedFloat(typedArray, name, index, defaultValue)

    fun updateConfig(additional: Int) = recordConfig(additional)

    fun recordConfig(additional: Int) {
        // OR only adds bits and nothing here clears them: recording 0x1 and then 0x4 leaves 0x5.
        config = config or additional
    }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is AndroidVectorParser -> false
            parser == other.parser && config == other.config -> true
            else -> false
        }

    override fun hashCode(): Int {
        var result = parser.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }

    override fun toString(): String = "AndroidVectorParser(xmlParser=$parser, config=$config)"
}
