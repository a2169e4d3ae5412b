package app.wrapper

import android.content.Context
import android.os.Handler
import android.os.Parcel
import android.util.Log
import android.util.SparseArray

import androidx.compose.ui.platform.AndroidComposeView
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.t_2
import androidx.profileinstaller.ProfileInstallReceiver

import animation.FiniteVectorSpec
import animation.FloatSpec
import animation.FloatSpecSource
import animation.MotionVector
import animation.SpringFloatSpec

import binding.BoundQuery
import binding.HelperConnection

import collection.LongKeyedArray
import collection.ScatterHashMap
import collection.ScatterHashSet
import collection.SparseMarkers

import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException

import decay.DecayCalculator
import decay.DecayConstants

import driver.Connection
import driver.ConnectionFactory

import emojistate.FixedState
import emojistate.LoadCallback

import flow.Collector
import flow.Source
import flow.StateFlows

import flowimpl.CheckedCollector

import frames.FrameJob
import frames.FrameRequest
import frames.FrameThread
import frames.InertJob

import geometry.Offsets
import geometry.Sizes

import keymanager.Decrypter
import keymanager.KeyTypeHandler

import keyproto.EncryptedKeysetMessage
import keyproto.KeyDataMessage
import keyproto.KeyEntry
import keyproto.KeyStatus
import keyproto.KeyTemplateMessage
import keyproto.KeysetBuilder
import keyproto.KeysetMessage
import keyproto.MaterialType
import keyproto.PrefixType

import packing.FloatPacking

import pointer.PointerChange
import pointer.PointerEventData
import pointer.PointerRecord

import primitives.PrimitiveGroup

import queries.SqlSource

import registry.KeyRegistry
import registry.KeysetInfos
import registry.PrefixKey
import registry.Prefixes
import registry.PrimitiveEntry
import registry.WrapperEntry

import runtime.Policies
import runtime.States
import runtime.ValueHolder

import scroll.ScrollDefaults
import scroll.ScrollSpec

import search.ArraySearch

import springs.VectorSpringSpec

import sqlite.OpenHelper
import sqlite.Program
import sqlite.Query

import stores.ObservedStore

import support.LoaderCallback

import units.Density
import units.TextUnits
import units.UnitTypes

import java.io.IOException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock

import kotlin.coroutines.coroutineContext

/**
 * The kind tag fixes what value holds, and each method casts value to the type its kind expects.
 * Calling a method meant for another kind throws ClassCastException instead of doing anything.
 */
class TypedWrapper(
    @JvmField val kind: Int,
    @JvmField var value: Any?
) : androidx.emoji2.text.g_2, SqlSource, ConnectionFactory, Query, FloatSpecSource, FiniteVectorSpec, Source, ScrollSpec {

    constructor(helper: OpenHelper) : this(9, helper)

    constructor(density: Density) : this(16, DecayCalculator(DecayConstants.DEFAULT, density))

    /**
     * The handler must provide a factory for the class. Void is accepted for any handler.
     */
    constructor(handler: KeyTypeHandler, primitiveClass: Class<*>) : this(25, handler) {
        if (!handler.primitiveFactories.keys.contains(primitiveClass) && Void::class.java != primitiveClass) {
            throw IllegalArgumentException(
                "Given internalKeyMananger " + handler.toString()
                        + " does not support primitive class " + primitiveClass.name
            )
        }
    }

    /**
     * Only the application context is kept.
     */
    constructor(context: Context) : this(3, context.applicationContext)

    constructor(block: suspend Collector.() -> Unit) : this(21, block)

    constructor(capacity: Int) : this(4, StateFlows.create(IntArray(capacity)))

    /**
     * When there is no visibility threshold, this falls back to a float spring with a 0.01
     * threshold.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: MotionVector?) : this(
        19,
        t_2(
            1,
            if (visibilityThreshold != null) {
                VectorSpringSpec(dampingRatio, stiffness, visibilityThreshold)
            } else {
                TypedWrapper(dampingRatio, stiffness)
            }
        )
    )

    constructor(dampingRatio: Float, stiffness: Float) : this(17, SpringFloatSpec(dampingRatio, stiffness, 0.01f))

    /**
     * The marker char only selects this overload, and value starts as null.
     */
    constructor(kind: Int, marker: Char) : this(kind, null)

    /**
     * The marker byte only selects this overload. Kinds without a case get an insertion-ordered
     * LinkedHashMap.
     */
    constructor(marker: Byte, kind: Int) : this(
        kind,
        when (kind) {
            7 -> WeakHashMap<Any?, Any?>()
            12 -> ObservedStore()
            13 -> LongKeyedArray(10)
            14 -> SparseArray<Any?>(10)
            15 -> ScatterHashMap()
            24 -> ScrollDefaults.DEFAULT_SPEC
            else -> LinkedHashMap<Any?, Any?>()
        }
    )

    override fun isDisabled(): Boolean {
        // The cast checks the kind. The result is always false.
        value as t_2
        return false
    }

    /**
     * The index is ignored, so every index gets the same spec.
     */
    override fun get(index: Int): FloatSpec {
        return when (kind) {
            17 -> value as SpringFloatSpec
            else -> value as FloatSpec
        }
    }

    /**
     * The previous array keeps the last down record for each pointer id, and its entries carry
     * over between calls. Each event is paired with that record to fill in the start uptime,
     * position and down state.
     */
    fun toSnapshot(
        snapshot: SharedHolder,
        platformImeOptions: AndroidComposeView
    ): androidx.activity.s_2 {
        val notInitialized = SparseMarkers.DELETED
        val previous = value as LongKeyedArray

        val events = snapshot.payload as List<*>
        val size = events.size
        val newState = LongKeyedArray(size)
        for (i in 0 until size) {
            val event = events[i] as PointerEventData
            val id = event.id

            val index = ArraySearch.binarySearch(previous.keys, previous.count, id)
            var found: Any? = null
            // A slot marked DELETED counts as no record, so its pointer is treated as newly seen.
            if (index >= 0) {
                found = previous.values[index]
                if (found === notInitialized) {
                    found = null
                }
            }
            val result = found as PointerRecord?
            val composingStart = result?.uptime ?: event.uptime
            val isStyleRequest = result?.down ?: false

            val autofillId =
                if (result != null) {
                    platformImeOptions.z(result.positionOnScreen)
                } else {
                    event.position
                }

            val newImeOptions = PointerChange(
                event.id,
                event.uptime,
                event.position,
                event.down,
                event.pressure,
                composingStart,
                autofillId,
                isStyleRequest,
                event.type,
                event.historical,
                event.scrollDelta,
                event.originalEventPosition
            )

            newState.put(id, newImeOptions)

            // A down event refreshes the record. Any other event marks the record deleted and sets
            // the garbage flag, and the flag is set only when the slot actually changes.
            if (event.down) {
                previous.put(id, PointerRecord(event.uptime, event.positionOnScreen, event.down))
            } else {
                val removeIndex = ArraySearch.binarySearch(previous.keys, previous.count, id)
                if (removeIndex >= 0) {
                    val values = previous.values
                    if (values[removeIndex] !== notInitialized) {
                        values[removeIndex] = notInitialized
                        previous.garbage = true
                    }
                }
            }
        }

        return androidx.activity.s_2().apply {
            this.b = newState
            this.c = snapshot
        }
    }

    override fun lerpMin(left: MotionVector, top: MotionVector, lerpVal: MotionVector): Long {
        return (value as t_2).b(left, top, lerpVal)
    }

    /**
     * A key holds a single value on its own and switches to a set once a second, distinct instance
     * is added. Adding the same instance again leaves the entry unchanged.
     */
    fun addValue(key: Any?, value: Any?) {
        (this.value as ScatterHashMap).let {
            val index = it.findInsertIndex(key)
            // A negative index means the key is absent, and its bitwise complement is the slot to
            // write.
            val entryIndex = if (index < 0) {
                null
            } else {
                it.values[index]
            }

            var newEntry: Any? = value

            if (entryIndex != null) {
                if (entryIndex is ScatterHashSet) {
                    entryIndex.add(value)
                    newEntry = entryIndex
                } else if (entryIndex !== value) {
                    val entrySet = ScatterHashSet()
                    entrySet.add(entryIndex)
                    entrySet.add(value)
                    newEntry = entrySet
                } else {
                    newEntry = entryIndex
                }
            }

            if (index < 0) {
                val putIndex = index.inv()
                it.keys[putIndex] = key
                it.values[putIndex] = newEntry
            } else {
                it.values[index] = newEntry
            }
        }
    }

    fun removeValue(key: Any?, value: Any?): Boolean {
        val map = this.value as ScatterHashMap
        val entry = map.get(key) ?: return false
        return if (entry is ScatterHashSet) {
            val removed: Boolean = entry.remove(value)
            // The key is dropped once its set is empty, so the map never keeps an empty set.
            if (removed && entry.isEmpty()) {
                map.remove(key)
            }
            removed
        } else {
            if (entry == value) {
                map.remove(key)
                true
            } else {
                false
            }
        }
    }

    fun removeAllValues(key: Any?) {
        val map = value as ScatterHashMap
        val metadata = map.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            // Metadata holds eight slot bytes per word; a byte below 0x80 marks a full slot.
            while (true) {
                var slot = metadata[i]
                // A word is scanned only when at least one of its eight bytes may be a full slot.
                // A word made up entirely of free-slot bytes is skipped with one test.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // This gives 8 for every word before lastIndex and 7 for the word at
                    // lastIndex. With lastIndex 1, word 0 scans 8 slots and word 1 scans 7, so the
                    // final byte of the metadata is never read as a slot.
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val entry = map.values[index]
                            val entryValue: Boolean
                            if (entry is ScatterHashSet) {
                                val elements = entry.elements
                                val setMetadata = entry.metadata
                                val setLastIndex = setMetadata.size - 2
                                if (setLastIndex >= 0) {
                                    var k = 0
                                    while (true) {
                                        // The scan shifts a local copy of the word, so removing an
                                        // element does not change which bytes are left to test in
                                        // that word.
                                        var setSlot = setMetadata[k]
                                        if (((setSlot.inv() shl 7) and setSlot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            val setSlotCount = 8 - ((k - setLastIndex).inv() ushr 31)
                                            for (m in 0 until setSlotCount) {
                                                if ((setSlot and 0xffL) < 128L) {
                                                    val elementIndex = (k shl 3) + m
                                                    // Matches by identity, unlike removeValue, which
                                                    // compares with equals.
                                                    if (elements[elementIndex] === key) {
                                                        entry.removeElementAt(elementIndex)
                                                    }
                                                }
                                                setSlot = setSlot shr 8
                                            }
                                            if (setSlotCount != 8) {
                                                break
                                            }
                                        }
                                        if (k == setLastIndex) {
                                            break
                                        }
                                        k++
                                    }
                                }
                                // A set emptied by the scan is dropped from the map along with its
                                // key.
                                entryValue = entry.isEmpty()
                            } else {
                                // A full slot holding null throws here.
                                entryValue = entry!! === key
                            }
                            if (entryValue) {
                                map.removeValueAt(index)
                            }
                        }
                        slot = slot shr 8
                    }
                    // Only the last word scans fewer than eight slots, so a short count means the
                    // table is done.
                    if (slotCount != 8) {
                        return
                    }
                }
                if (i == lastIndex) {
                    return
                }
                i++
            }
        }
    }

    /**
     * Translating to the pivot, scaling, and translating back keeps the pivot fixed. With pivot
     * (10,10) and scale 2, the point (10,10) stays where it is.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (value as SharedHolder).canvas()
        canvas.translate(Offsets.x(pivot), Offsets.y(pivot))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Offsets.x(pivot), -Offsets.y(pivot))
    }

    override fun lerpAt(start: Long, left: MotionVector, top: MotionVector, lerpVal: MotionVector): MotionVector {
        return (value as t_2).j(start, left, top, lerpVal)
    }

    override fun reportInstallResult(resultCode: Int, resultData: Any?) {
        val resultName = when (resultCode) {
            1 -> {
                "RESULT_INSTALL_SUCCESS"
            }
            2 -> {
                "RESULT_ALREADY_INSTALLED"
            }
            3 -> {
                "RESULT_UNSUPPORTED_ART_VERSION"
            }
            4 -> {
                "RESULT_NOT_WRITABLE"
            }
            5 -> {
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }
            6 -> {
                "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }
            7 -> {
                "RESULT_IO_EXCEPTION"
            }
            8 -> {
                "RESULT_PARSE_EXCEPTION"
            }
            10 -> {
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }
            11 -> {
                "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
            else -> ""
        }
        // Only codes 6, 7 and 8 log, and for them resultData must be a Throwable or null. The
        // result code is set on the receiver for every code, including unknown ones.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultName, resultData as Throwable?)
        }

        (value as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun lerpMax(left: MotionVector, top: MotionVector, lerpVal: MotionVector): MotionVector {
        return (value as t_2).m(left, top, lerpVal)
    }

    override fun lerpAtTime(start: Long, left: MotionVector, top: MotionVector, lerpVal: MotionVector): MotionVector {
        return (value as t_2).n(start, left, top, lerpVal)
    }

    fun postFrameCallback(id: Int, nextFrameTime: Long): FrameJob {
        (value as FrameThread?)?.run {
            val continuation = FrameRequest(id, nextFrameTime)
            pending.enqueue(continuation)
            // The flag makes many requests share one post to the handler until the frame thread
            // runs.
            if (!scheduled) {
                scheduled = true
                handler.post(this)
            }
            return continuation
        }
        // Without a frame thread, hand back the shared inert job.
        return InertJob.INSTANCE
    }

    override suspend fun collectWithContext(collector: Collector) {
        val safeCollector = CheckedCollector(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (value as suspend Collector.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override fun h(callback: LoaderCallback) {
        // There is at most one worker thread. Together with allowCoreThreadTimeOut, that worker
        // exits after 15 idle seconds, so nothing stays alive between loads.
        val executor = ThreadPoolExecutor(
            /* corePoolSize */ 0,
            /* maximumPoolSize */ 1,
            /* keepAliveTime */ 15L,
            /* unit */ TimeUnit.SECONDS,
            /* workQueue */ LinkedBlockingDeque<Runnable>(),
            /* threadFactory */ androidx.emoji2.text.a_2("EmojiCompatInitializer"))
        executor.allowCoreThreadTimeOut(true)
        executor.execute(androidx.emoji2.text.i_2(this, callback, executor))
    }

    override fun getFieldName(): String {
        return (value as BoundQuery).sql
    }

    override fun writeFields(program: Program) {
        val mapEntry = value as BoundQuery
        // Slot 0 is skipped because SQLite parameter indexes start at 1. Type codes other than 1
        // to 5 bind nothing, so those parameters keep their earlier binding.
        for (i in 1 until mapEntry.bindingTypes.size) {
            when (mapEntry.bindingTypes[i]) {
                1 -> {
                    program.bindLong(i, mapEntry.longBindings[i])
                }
                2 -> {
                    // For doubles and blobs the value comes first and the index second.
                    program.bindDouble(mapEntry.doubleBindings[i], i)
                }
                3 -> {
                    program.bindString(i, mapEntry.stringBindings[i]!!)
                }
                4 -> {
                    program.bindBlob(mapEntry.blobBindings[i]!!, i)
                }
                5 -> {
                    program.bindNull(i)
                }
            }
        }
    }

    override fun createPrimitiveSet(name: String): Connection {
        return HelperConnection((value as OpenHelper).openDatabase())
    }

    /**
     * Returns how far to scroll to bring the item into view, or 0 when it already fits or spans
     * both edges. With offset -10, size 50 and container 100, it returns -10. With offset 80, it
     * returns the overflow, 30, because 30 is smaller than 80.
     */
    fun scrollDistance(offset: Float, size: Float, containerSize: Float): Float {
        val trailingEdge = size + offset
        if (offset >= 0.0f && trailingEdge <= containerSize) {
            return 0.0f
        }
        if (offset < 0.0f && trailingEdge > containerSize) {
            return 0.0f
        }
        val abs = Math.abs(offset)
        val overflow = trailingEdge - containerSize
        if (abs < Math.abs(overflow)) {
            return offset
        }
        return overflow
    }

    fun writeByte(byte: Byte) {
        (value as Parcel).writeByte(byte)
    }

    fun writeFloat(float: Float) {
        (value as Parcel).writeFloat(float)
    }

    // Writes a type code byte, then the value unless the type is zero.
    fun writeTextUnit(unit: Long) {
        val type = TextUnits.packedType(unit)
        val isZeroType = UnitTypes.same(type, 0L)
        var code = 0
        if (!isZeroType) {
            if (UnitTypes.same(type, 4294967296L)) {
                code = 1
            } else if (UnitTypes.same(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        if (!UnitTypes.same(TextUnits.packedType(unit), 0L)) {
            writeFloat(TextUnits.packedValue(unit))
        }
    }

    fun fontLoadState(): ValueHolder {
        val compat = EmojiCompat.get()
        // A load state of 1 gives a fixed true result at once, without registering a callback.
        if (compat.getLoadState() == 1) {
            return FixedState(true)
        }
        val state = States.create(false, Policies.STATE_POLICY)
        val callback = LoadCallback(state, this)
        (compat.a as ReadWriteLock).writeLock().lock()
        try {
            if (compat.c != 1 && compat.c != 2) {
                compat.b.add(callback)
            } else {
                val handler: Handler = compat.d
                val loadState = compat.c
                val listeners = Arrays.asList(callback)
                handler.post(androidx.activity.g_2(listeners, loadState, null))
            }
        } finally {
            (compat.a as ReadWriteLock).writeLock().unlock()
        }
        return state
    }

    override fun toString(): String {
        return when (kind) {
            26 -> KeysetInfos.of(value as KeysetMessage).toString()
            else -> super.toString()
        }
    }

    fun buildPrimaryKeyset(): TypedWrapper {
        // Throws GeneralSecurityException when the built keyset has no keys.
        synchronized(this) {
            val keyset = (value as KeysetBuilder).a() as KeysetMessage
            if (keyset.keyCount() > 0) {
                return TypedWrapper(26, keyset)
            }
            throw GeneralSecurityException("empty keyset")
        }
    }

    /**
     * The first pass validates the enabled keys, and the second builds the group. Disabled keys
     * are ignored in both passes.
     */
    fun getPrimitive(class_: Class<*>): Any? {
        val wrapper = KeyRegistry.wrappers[class_] as WrapperEntry?
        val primitiveClass = wrapper?.inputClass()
        if (primitiveClass == null) {
            throw GeneralSecurityException("No wrapper found for ${class_.name}")
        }

        val keyset = value as KeysetMessage
        val keyInfo = keyset.primaryKeyId()
        var hasPrimary = false
        var keySetContainOnlyPublicKeys = true
        var keyNum = 0

        val ver = KeyStatus.ENABLED
        for (entry in keyset.keys()) {
            val keyEntry = entry as KeyEntry
            if (keyEntry.status() !== ver) {
                continue
            }

            if (!keyEntry.hasKeyData()) {
                throw GeneralSecurityException(
                    String.format(
                        "key %d has no key data",
                        keyEntry.keyId()
                    )
                )
            }
            if (keyEntry.prefixType() == PrefixType.UNKNOWN_PREFIX) {
                throw GeneralSecurityException(
                    String.format("key %d has unknown prefix", keyEntry.keyId())
                )
            }
            if (keyEntry.status() === KeyStatus.UNKNOWN_STATUS) {
                throw GeneralSecurityException(
                    String.format("key %d has unknown status", keyEntry.keyId())
                )
            }
            // Seeing the primary id twice among enabled keys returns null.
            if (keyEntry.keyId() == keyInfo) {
                if (hasPrimary) {
                    okhttp3.a_2.v("keyset contains multiple primary keys")
                    return null
                }
                hasPrimary = true
            }
            if (keyEntry.keyData().materialType() !== MaterialType.ASYMMETRIC_PUBLIC) {
                keySetContainOnlyPublicKeys = false
            }
            keyNum++
        }
        if (keyNum == 0) {
            okhttp3.a_2.v("keyset must contain at least one ENABLED key")
            return null
        }

        // A keyset without a primary is accepted only when every enabled key is public asymmetric
        // material.
        if (!hasPrimary && !keySetContainOnlyPublicKeys) {
            okhttp3.a_2.v("keyset doesn't contain a valid primary key")
            return null
        }

        val primitiveGroup = PrimitiveGroup(primitiveClass)
        val inputClass = primitiveGroup.primitiveClass as Class<*>
        for (entry in keyset.keys()) {
            val keyEntry = entry as KeyEntry
            if (keyEntry.status() !== ver) {
                continue
            }
            val internalKeyMananger = KeyRegistry.primitive(
                keyEntry.keyData().typeUrl(),
                keyEntry.keyData().value(),
                primitiveClass
            )
            @Suppress("UNCHECKED_CAST")
            val entryHashMap = primitiveGroup.entries as ConcurrentHashMap<Any, Any>
            if (keyEntry.status() !== ver) {
                okhttp3.a_2.v("only ENABLED key is allowed")
                return null
            }

            // Ordinal 1 prefixes byte 1, and ordinals 2 and 4 prefix byte 0, each followed by the
            // key id in big-endian order. Key id 258 under ordinal 1 gives 01 00 00 01 02. Ordinal
            // 3 adds no prefix.
            val a4: ByteArray = when (keyEntry.prefixType().ordinal) {
                1 -> ByteBuffer.allocate(5).put(1.toByte()).putInt(keyEntry.keyId()).array()
                2 -> ByteBuffer.allocate(5).put(0.toByte()).putInt(keyEntry.keyId()).array()
                3 -> Prefixes.NONE
                4 -> ByteBuffer.allocate(5).put(0.toByte()).putInt(keyEntry.keyId()).array()
                else -> {
                    okhttp3.a_2.v("unknown output prefix type")
                    return null
                }
            }

            val key = PrimitiveEntry(
                internalKeyMananger,
                a4,
                keyEntry.status(),
                keyEntry.prefixType()
            )

            val single = ArrayList<Any?>()
            single.add(key)
            val prefixKey = PrefixKey(key.identifier())
            // Keys sharing a prefix end up in one list. The first put stores a single entry, and
            // if one was already there the two lists are merged and stored again.
            val put = entryHashMap.put(prefixKey, Collections.unmodifiableList(single)) as List<*>?
            if (put != null) {
                val merged = ArrayList<Any?>()
                merged.addAll(put)
                merged.add(key)
                entryHashMap.put(prefixKey, Collections.unmodifiableList(merged))
            }
            // The primary must be enabled and already held in the group, otherwise the method
            // returns null.
            if (keyEntry.keyId() == keyset.primaryKeyId()) {
                if (key.status === ver) {
                    if (!primitiveGroup.entriesFor(key.identifier()).isEmpty()) {
                        primitiveGroup.primary = key
                        continue
                    }
                    okhttp3.a_2.k("the primary entry cannot be set to an entry which is not held by this primitive set")
                    return null
                }
                okhttp3.a_2.k("the primary entry has to be ENABLED")
                return null
            }
        }

        val wrapper2 = KeyRegistry.wrappers[class_] as WrapperEntry?
        if (wrapper2 == null) {
            throw GeneralSecurityException("No wrapper found for ".concat(inputClass.name))
        }
        // The wrapper is looked up again, and it must accept exactly the group's primitive class.
        if (wrapper2.inputClass() != inputClass) {
            throw GeneralSecurityException(
                "Wrong input primitive class, expected " + wrapper2.inputClass() + ", got " + inputClass
            )
        }
        return wrapper2.wrap(primitiveGroup)
    }

    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val holder = value as SharedHolder
        val canvas = holder.canvas()
        val newSize = FloatPacking.pack(
            Sizes.width(holder.size()) - (right + left),
            Sizes.height(holder.size()) - (bottom + top)
        )
        // If either dimension would become negative, the holder and the canvas are left as they
        // were.
        if (Sizes.width(newSize) >= 0.0f && Sizes.height(newSize) >= 0.0f) {
            holder.resize(newSize)
            canvas.translate(left, top)
            return
        }
        okhttp3.a_2.k("Width and height must be greater than or equal to zero")
    }

    @Synchronized
    fun containsKeyId(keyId: Int): Boolean {
        val keySet = Collections.unmodifiableList(((value as KeysetBuilder).f as KeysetMessage).keys())
        for (it in keySet) {
            if ((it as KeyEntry).keyId() == keyId) {
                return true
            }
        }
        return false
    }

    /**
     * Monitors are reentrant, so the nested synchronized block and the call to containsKeyId do
     * not deadlock.
     */
    @Synchronized
    fun generateKey(keyTemplate: KeyTemplateMessage): KeyEntry {
        val newKey = KeyRegistry.newKeyData(keyTemplate)

        var keyId: Int?
        synchronized(this) {
            // Ids are redrawn until one is not already in the keyset.
            keyId = randomNonZeroInt()
            while (containsKeyId(keyId!!)) {
                keyId = randomNonZeroInt()
            }
        }

        var outputPrefixType = keyTemplate.outputPrefixType()
        // An unknown prefix defaults to TINK.
        if (outputPrefixType == PrefixType.UNKNOWN_PREFIX) {
            outputPrefixType = PrefixType.TINK
        }
        val builder = KeyEntry.newBuilder()
        builder.c()
        KeyEntry.setKeyData(builder.f as KeyEntry, newKey)
        builder.c()
        KeyEntry.setKeyId(builder.f as KeyEntry, keyId!!)
        builder.c()
        KeyEntry.markEnabled(builder.f as KeyEntry)
        builder.c()
        KeyEntry.setPrefixType(builder.f as KeyEntry, outputPrefixType)
        return builder.a() as KeyEntry
    }

    fun newKeyData(serializedFormat: ByteString): KeyDataMessage {
        val handler = value as KeyTypeHandler
        try {
            val factory = handler.keyFactory()
            val format = factory.parseKeyFormat(serializedFormat)
            factory.validateKeyFormat(format)
            val key = factory.createKey(format) as com.google.crypto.tink.shaded.protobuf.a_2
            val builder = KeyDataMessage.newBuilder()
            val typeUrl = handler.keyType()
            builder.c()
            KeyDataMessage.setTypeUrl(builder.f as KeyDataMessage, typeUrl)

            val serialized: com.google.crypto.tink.shaded.protobuf.i_2
            try {
                val length = key.a()
                val bytes = ByteArray(length)
                val output = com.google.crypto.tink.shaded.protobuf.m_2(bytes, length)
                key.d(output)
                // Any space left unwritten means the key's serialized size did not match its
                // declared length.
                if (output.c - output.d != 0) {
                    throw IllegalStateException("Did not write as much data as expected.")
                }
                serialized = com.google.crypto.tink.shaded.protobuf.i_2(bytes)
            } catch (e: IOException) {
                throw RuntimeException(key.b("ByteString"), e)
            }

            builder.c()
            KeyDataMessage.setValue(builder.f as KeyDataMessage, serialized)
            // Handler kinds 5 and 6 hold remote key material; every other kind is symmetric.
            val materialType = when (handler.materialKind) {
                5, 6 -> MaterialType.REMOTE
                else -> MaterialType.SYMMETRIC
            }
            builder.c()
            KeyDataMessage.setMaterialType(builder.f as KeyDataMessage, materialType)
            return builder.a() as KeyDataMessage
        } catch (e: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Unexpected proto", e)
        }
    }

    companion object {

        /**
         * The first byte is masked with 0x7f, so the result is in 1 to 2^31-1. A zero is redrawn.
         */
        @JvmStatic
        fun randomNonZeroInt(): Int {
            val random = SecureRandom()
            var nonZeroResult = 0
            val bytes = ByteArray(4)
            while (nonZeroResult == 0) {
                random.nextBytes(bytes)
                nonZeroResult = (
                        ((bytes[0].toInt() and 0x7f) shl 24) or
                        ((bytes[1].toInt() and 0xff) shl 16) or
                        ((bytes[2].toInt() and 0xff) shl 8) or
                        (bytes[3].toInt() and 0xff)
                        )
            }
            return nonZeroResult
        }

        @JvmStatic
        fun fromKeyset(reader: SharedHolder, masterKey: Decrypter): TypedWrapper? {
            var keyset: KeysetMessage
            val parse =
                EncryptedKeysetMessage.parseFrom(reader.readEncrypted(), ExtensionRegistryLite.getEmptyRegistry())
            // Empty ciphertext gives null without calling decrypt.
            if (parse.encryptedKeyset().size() != 0) {
                try {
                    keyset =
                        KeysetMessage.parseFrom(
                            masterKey.decrypt(
                                parse.encryptedKeyset().k(),
                                ByteArray(0)
                            ), ExtensionRegistryLite.getEmptyRegistry()
                        )
                    // This GeneralSecurityException is not caught below, so an empty decrypted
                    // keyset throws, while a corrupted one returns null.
                    if (keyset.keyCount() <= 0) {
                        throw GeneralSecurityException("empty keyset")
                    }
                } catch (unused: InvalidProtocolBufferException) {
                    okhttp3.a_2.v("invalid keyset, corrupted key material")
                    return null
                }
                return TypedWrapper(26, keyset)
            }
            okhttp3.a_2.v("empty keyset")
            return null
        }
    }
}
