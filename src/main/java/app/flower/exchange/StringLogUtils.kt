/*
 * Stateless helpers, exposed to Java through @JvmStatic, that turn small integer codes into names,
 * bit flags or booleans. Others fold values into running hash codes, build strings by
 * concatenation, and create or write log entries through FwLog and RLog. The methods do not call
 * one another. Some append into a StringBuilder the caller passes in, leaving that builder changed
 * after the call.
 */
package app.flower.exchange

import io.rong.common.fwlog.FwLog
import io.rong.common.rlog.RLog
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import app.canvas.PackedValueFormat
import org.json.JSONException
import java.util.ArrayList
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

object StringLogUtils {
	@JvmStatic
	fun getJsonTokenName(type: Int): String {
		// Codes 1 to 10 map in order to JSON token names. Any other code returns the text "null",
		// not a null reference.
		return when (type) {
			1 -> "BEGIN_ARRAY"
			2 -> "END_ARRAY"
			3 -> "BEGIN_OBJECT"
			4 -> "END_OBJECT"
			5 -> "NAME"
			6 -> "STRING"
			7 -> "NUMBER"
			8 -> "BOOLEAN"
			9 -> "NULL"
			10 -> "END_DOCUMENT"
			else -> "null"
		}
	}

	@JvmStatic
	fun getNetworkTypeName(networkType: Int): String {
		// Some codes share a name: 5, 6 and 7 all give telecom3G, and 8 and 9 give unicom3G. Codes
		// outside 1 to 16 throw NullPointerException rather than returning a default.
		return when (networkType) {
			1 -> "WIFI"
			2 -> "unicom2G"
			3 -> "mobile2G"
			4 -> "telecom2G"
			5, 6, 7 -> "telecom3G"
			8, 9 -> "unicom3G"
			10 -> "LTE"
			11 -> "IDEN"
			12 -> "HSUPA"
			13 -> "HSPA"
			14 -> "HSPAP"
			15 -> "5G"
			16 -> "none"
			else -> throw NullPointerException()
		}
	}

	@JvmStatic
	fun isFinalStatus(status: Int): Boolean {
		// Statuses 1 to 3 give false and 4 or 5 give true. Any other value throws
		// NullPointerException, so callers must stay within 1 to 5.
		return when (status) {
			1, 2, 3 -> {
				false
			}

			4, 5 -> {
				true
			}

			else -> throw NullPointerException()
		}
	}

	@JvmStatic
	fun toFlagBit(value: Int): Int {
		// Codes 1 to 5 map to bits 0 through 4, 6 maps to bit 31 (Int.MIN_VALUE, the sign bit) and
		// 7 to bit 30. No two results share a bit, so they can be or-ed into one mask.
		return when (value) {
			1 -> {
				1
			}

			2 -> {
				2
			}

			3 -> {
				4
			}

			4 -> {
				8
			}

			5 -> {
				16
			}

			6 -> {
				Int.MIN_VALUE
			}

			7 -> {
				1073741824
			}

			else -> throw NullPointerException()
		}
	}

	@JvmStatic
	fun hashLong(result: Int, prime: Int, value: Long): Int {
		// One step of a running hash: add the value's hash, then multiply by prime, with Int
		// overflow wrapping silently. Example: result 1, prime 31 and value 5 give (1 + 5) * 31 =
		// 186.
		return (result + value.hashCode()) * prime
	}

	@JvmStatic
	fun hashBoolean(result: Int, prime: Int, value: Boolean): Int {
		// Boolean.hashCode gives 1231 for true and 1237 for false. So true with result 0 and prime
		// 31 gives 38161.
		return (result + value.hashCode()) * prime
	}

	@JvmStatic
	fun buildLogInfo(
		methodId: Long,
		flagKey: String,
		codeKey: String,
		code: IRongCoreEnum.CoreErrorCode,
	): FwLog.LogInfo {
		// The returned entry chains two pairs: methodId under flagKey, then the error code under
		// codeKey.
		return FwLog.param(flagKey, methodId)
			.add(codeKey, code)
	}

	@JvmStatic
	fun buildConversationLogInfo(
		type: Conversation.ConversationType,
		key: String,
		codeKey: String,
		methodId: Long,
	): FwLog.LogInfo {
		// Has the same shape as buildLogInfo, but the parameter order differs: the value comes
		// first and methodId last.
		return FwLog.param(key, methodId).add(codeKey, type)
	}

	@JvmStatic
	fun buildStringLogInfo(
		key: String,
		flagKey: String,
		methodId: Long,
		value: String,
	): FwLog.LogInfo {
		return FwLog.param(key, methodId)
			.add(flagKey, value)
	}

	@JvmStatic
	fun newClassCastException(value: Any): ClassCastException {
		return ClassCastException()
	}

	@JvmStatic
	fun concatThree(prefix: String, body: String, suffix: String): String {
		return prefix + body + suffix
	}

	@JvmStatic
	fun concatFour(p1: String, p2: String, p3: String, p4: String): String {
		val sb = StringBuilder(p1)
		sb.append(p2)
		sb.append(p3)
		sb.append(p4)
		return sb.toString()
	}

	@JvmStatic
	fun concatList(message: String, args: ArrayList<*>): String {
		val sb = StringBuilder(message)
		// append(Object) uses the list's toString. For example, message "ids=" with [1, 2] gives
		// "ids=[1, 2]".
		sb.append(args)
		return sb.toString()
	}

	@JvmStatic
	fun appendLongChar(sb: StringBuilder, value: Long, suffix: Char): String {
		// The result is the builder's whole content, not just value and suffix. A builder holding
		// "t=" with 5 and 's' returns "t=5s".
		sb.append(value)
		sb.append(suffix)
		return sb.toString()
	}

	@JvmStatic
	fun appendTwo(sb: StringBuilder, prefix: String, suffix: String): String {
		sb.append(prefix)
		sb.append(suffix)
		return sb.toString()
	}

	@JvmStatic
	fun printStackAndBuild(message: String, value: Exception): StringBuilder {
		// The stack trace is printed first. The returned builder holds only message, with no
		// exception text added.
		value.printStackTrace()
		return StringBuilder(message)
	}

	@JvmStatic
	fun concatBuilderTwo(prefix: String, suffix: String): StringBuilder {
		val sb = StringBuilder()
		sb.append(prefix)
		sb.append(suffix)
		return sb
	}

	@JvmStatic
	fun concatBuilderFive(
		p1: String,
		p2: String,
		p3: String,
		p4: String,
		p5: String,
	): StringBuilder {
		val sb = StringBuilder(p1)
		sb.append(p2)
		sb.append(p3)
		sb.append(p4)
		sb.append(p5)
		return sb
	}

	@JvmStatic
	fun mutableProperty(
		type: Class<*>,
		sign: String,
		antiSign: String,
		version: Int,
	): KMutableProperty1<*, *> {
		val property = MutablePropertyReference1Impl(type, sign, antiSign, version)
		// Builds a property reference from type, the two strings and version, then passes it
		// through Reflection.mutableProperty1 to get the KMutableProperty1 that is returned.
		return Reflection.mutableProperty1(property)
	}

	@JvmStatic
	fun deliverError(errorCode: IRongCoreEnum.CoreErrorCode, callback: RongIMClient.ResultCallback<*>) {
		// The core error code is mapped to the client ErrorCode through its numeric value and
		// reported only through onError.
		callback.onError(RongIMClient.ErrorCode.valueOf(errorCode.value))
	}

	@JvmStatic
	fun logErrorCode(prefix: String, errorCode: IRongCoreEnum.CoreErrorCode, tag: String) {
		// The error code's toString follows prefix in the logged text.
		val msg = StringBuilder(prefix).append(errorCode).toString()
		RLog.e(tag, msg)
	}

	@JvmStatic
	fun logException(prefix: String, tag: String, value: Exception) {
		val msg = StringBuilder(prefix).append(value).toString()
		RLog.e(tag, msg)
	}

	@JvmStatic
	fun appendLongWithSeparator(sb: StringBuilder, separator: String, value: Long) {
		// The separator follows the value, so repeated calls leave a trailing separator after the
		// last value.
		sb.append(PackedValueFormat.format(value)).append(separator)
	}

	@JvmStatic
	fun appendFour(sb: StringBuilder, p1: String, p2: String, p3: String, p4: String) {
		sb.append(p1).append(p2).append(p3).append(p4)
	}

	@JvmStatic
	fun logJsonException(value: JSONException, sb: StringBuilder, tag: String) {
		// The message is appended to whatever sb already holds, and the whole builder is logged. A
		// null message appends "null", and sb stays changed afterwards.
		sb.append(value.message)
		RLog.e(tag, sb.toString())
	}

	@JvmStatic
	fun concatWithSeparator(prefix: String, body: String, separator: String): String {
		val sb = StringBuilder(prefix)
		// Unlike the append helpers, this builds a fresh string. For example, "a", "b" and ","
		// give "ab,".
		sb.append(body).append(separator)
		return sb.toString()
	}

	@JvmStatic
	fun getEdgeName(edge: Int): String {
		// Codes 1 to 9 map in order from NONE to CENTER_Y. Any other code throws
		// NullPointerException.
		return when (edge) {
			1 -> "NONE"
			2 -> "LEFT"
			3 -> "TOP"
			4 -> "RIGHT"
			5 -> "BOTTOM"
			6 -> "BASELINE"
			7 -> "CENTER"
			8 -> "CENTER_X"
			9 -> "CENTER_Y"
			else -> throw NullPointerException()
		}
	}
}
