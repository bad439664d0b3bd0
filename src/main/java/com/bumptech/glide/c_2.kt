/*
 * Collects unrelated static helpers in the companion of an abstract class whose subclasses supply
 * compare-and-set and plain writes on two future holder types. The helpers cover Android views,
 * smithy request handling and storage. The view helpers skip redundant text updates, swap one text
 * watcher kept under a view tag, make a version-guarded transition-group call and look up views
 * among children. The request helpers rewrite the endpoint host, pick partitions, parse XML field
 * names and read HTTP bodies. The storage helpers copy bundles, drop FTS triggers and compute a
 * capacity growth rule. The only mutable field they touch is legacyCallAllowed, and no helper
 * needs another to be called first.
 */
@file:OptIn(aws.smithy.kotlin.runtime.InternalApi::class, aws.sdk.kotlin.runtime.InternalSdkApi::class)

package com.bumptech.glide

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.InverseBindingListener
import androidx.databinding.library.baseAdapters.R
import aws.sdk.kotlin.runtime.endpoint.functions.Partition
import aws.sdk.kotlin.runtime.endpoint.functions.PartitionConfig
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.operation.HttpOperationContext
import aws.smithy.kotlin.runtime.http.operation.OperationRequest
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.io.buffer
import aws.smithy.kotlin.runtime.io.readToBuffer
import aws.smithy.kotlin.runtime.net.Host
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.xml.XmlAliasName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlToken
import kotlin.reflect.KClass
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Subclasses supply compare-and-set and plain writes for the listeners, value and waiter links of
 * two holder types. The holders are WorkManager's AbstractFuture and concurrent-futures'
 * AbstractResolvableFuture; their Listener and Waiter nodes are package-private there, so the
 * nodes are typed Any here.
 */
abstract class c_2 : j0.l1_2 {

    /**
     * Neither constructor uses its argument, and each delegates implicitly to the no-argument
     * supertype constructor.
     */
    constructor(value: Int)

    constructor(value: Any?)

    /**
     * The supertype's a and c are overridden to do nothing, which leaves only the abstract members
     * for subclasses to supply.
     */
    override fun a() {}

    override fun c() {}

    abstract fun derive(value: Any?): c_2

    abstract fun casListeners(holder: androidx.work.impl.utils.futures.AbstractFuture<*>, expected: Any?, updated: Any?): Boolean

    abstract fun casResolvableListeners(holder: androidx.concurrent.futures.AbstractResolvableFuture<*>, expected: Any?, updated: Any?): Boolean

    abstract fun casValue(holder: androidx.work.impl.utils.futures.AbstractFuture<*>, expected: Any?, updated: Any?): Boolean

    abstract fun casResolvableValue(holder: androidx.concurrent.futures.AbstractResolvableFuture<*>, expected: Any?, updated: Any?): Boolean

    abstract fun casWaiters(holder: androidx.work.impl.utils.futures.AbstractFuture<*>, expected: Any?, updated: Any?): Boolean

    abstract fun casResolvableWaiters(holder: androidx.concurrent.futures.AbstractResolvableFuture<*>, expected: Any?, updated: Any?): Boolean

    /**
     * The put methods are plain writes into a node, with no expected value and no result, unlike
     * the cas methods above.
     */
    abstract fun putNext(node: Any, next: Any?)

    abstract fun putResolvableNext(node: Any, next: Any?)

    abstract fun putThread(node: Any, thread: Thread?)

    abstract fun putResolvableThread(node: Any, thread: Thread?)

    companion object {
        // Starts true and, in the code shown, is only cleared by setTransitionGroup after a
        // NoSuchMethodError, so the call below API 29 is then skipped for the rest of the process.
        @JvmField
        var legacyCallAllowed: Boolean = true

        // Holds 33 event names. The field is a val, but the Array's elements can still be replaced
        // through it.
        @JvmField
        val firebaseReservedEvents: Array<String> =
            arrayOf(
                "ad_activeview",
                "ad_click",
                "ad_exposure",
                "ad_query",
                "ad_reward",
                "adunit_exposure",
                "app_clear_data",
                "app_exception",
                "app_remove",
                "app_store_refund",
                "app_store_subscription_cancel",
                "app_store_subscription_convert",
                "app_store_subscription_renew",
                "app_upgrade",
                "app_update",
                "ga_campaign",
                "error",
                "first_open",
                "first_visit",
                "in_app_purchase",
                "notification_dismiss",
                "notification_foreground",
                "notification_open",
                "notification_receive",
                "os_update",
                "session_start",
                "session_start_with_rollout",
                "user_engagement",
                "ad_impression",
                "screen_view",
                "ga_extra_parameter",
                "app_background",
                "firebase_campaign"
            )

        // Its single entry also appears in firebaseReservedEvents.
        @JvmField
        val adImpressionEvents: Array<String> = arrayOf("ad_impression")

        // Mixes short underscore codes with full event names, so a match against this list is not
        // limited to strings that start with an underscore.
        @JvmField
        val reservedParamPrefixes: Array<String> =
            arrayOf(
                "_aa",
                "_ac",
                "_xa",
                "_aq",
                "_ar",
                "_xu",
                "_cd",
                "_ae",
                "_ui",
                "app_store_refund",
                "app_store_subscription_cancel",
                "app_store_subscription_convert",
                "app_store_subscription_renew",
                "_ug",
                "_au",
                "_cmp",
                "_err",
                "_f",
                "_v",
                "_iap",
                "_nd",
                "_nf",
                "_no",
                "_nr",
                "_ou",
                "_s",
                "_ssr",
                "_e",
                "_ai",
                "_vs",
                "_ep",
                "_ab",
                "_cmp"
            )

        // Holds 20 event names.
        @JvmField
        val ecommerceEvents: Array<String> =
            arrayOf(
                "purchase",
                "refund",
                "add_payment_info",
                "add_shipping_info",
                "add_to_cart",
                "add_to_wishlist",
                "begin_checkout",
                "remove_from_cart",
                "select_item",
                "select_promotion",
                "view_cart",
                "view_item",
                "view_item_list",
                "view_promotion",
                "ecommerce_purchase",
                "purchase_refund",
                "set_checkout_option",
                "checkout_progress",
                "select_content",
                "view_search_results"
            )

        // Assigns the text only when it differs from what the view shows, which avoids a redundant
        // setText and the watcher callbacks it would fire. Java callers see it as B.
        @JvmStatic
        @JvmName("B")
        fun setTextIfChanged(view: TextView, text: CharSequence?) {
            val oldText = view.text

            // Nothing to do when the same instance is set again or null replaces empty text.
            if (text === oldText || (text == null && oldText.isEmpty())) {
                return
            }

            // Spanned text relies on its own equals, so whether a difference only in spans counts
            // as a change is up to that implementation rather than a character comparison.
            if (text is Spanned) {
                if (text == oldText) {
                    return
                }
            } else {
                // Other text is compared character by character.
                var changed = true
                // A null text with non-null old text keeps changed true, because empty old text
                // already returned above. For example, old "abc" and new "abd" have equal lengths
                // and differ at index 2, so the text is set. A different String instance holding
                // "abc" leaves changed false and returns.
                if ((text == null) == (oldText == null)) {
                    if (text == null) {
                        changed = false
                    } else if (text.length == oldText.length) {
                        changed = false
                        for (index in 0 until text.length) {
                            if (text[index] != oldText[index]) {
                                changed = true
                                break
                            }
                        }
                    }
                }
                if (!changed) {
                    return
                }
            }

            // Reached only when a difference was found.
            view.text = text
        }

        // Keeps at most one watcher per view by storing it under the R.id.textWatcher tag. The old
        // watcher is read from the tag and removed, and the new one, if any, is added. A null
        // listener therefore just removes the current watcher. Java callers see it as C.
        @JvmStatic
        @JvmName("C")
        fun bindTextWatcher(text: AppCompatEditText, listener: InverseBindingListener?) {
            val watcher: u0.b_2? = listener?.let { u0.b_2(it) }
            val tagId = R.id.textWatcher
            val previous = text.getTag(tagId) as TextWatcher?
            text.setTag(tagId, watcher)
            previous?.let { text.removeTextChangedListener(it) }
            watcher?.let { text.addTextChangedListener(it) }
        }

        @JvmStatic
        fun setTransitionGroup(container: ViewGroup, group: Boolean) {
            // From API 29 the call is made directly, without the flag or the catch.
            if (Build.VERSION.SDK_INT >= 29) {
                o4.g0_2.b(container, group)
                return
            }
            // Below API 29 the call may be missing; a failure disables further attempts.
            if (legacyCallAllowed) {
                try {
                    o4.g0_2.b(container, group)
                } catch (e: NoSuchMethodError) {
                    // Only NoSuchMethodError is caught. Any other failure propagates and leaves
                    // the flag set.
                    legacyCallAllowed = false
                }
            }
        }

        // Reads one attribute from the platform Animation_Activity style and returns -1 when the
        // style does not define it. The typed array is recycled before returning.
        @JvmStatic
        fun getActivityAnimationResource(context: Context, attr: Int): Int {
            val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            val resourceId = array.getResourceId(0, -1)
            array.recycle()
            return resourceId
        }

        // Tests the serial name and every alias from parseXmlNames against other by tag. The
        // DeserializationException that parseXmlNames throws for a descriptor without a
        // XmlSerialName trait propagates from here.
        @JvmStatic
        fun SdkFieldDescriptor.hasQualifiedName(other: String): Boolean {
            val qualifiedNames: Set<XmlToken.QualifiedName> = parseXmlNames(this)
            if (qualifiedNames.isEmpty()) return false
            return qualifiedNames.any { it.tag == other }
        }

        // Points the request at the endpoint. The optional host prefix from the operation context
        // is joined to the endpoint host and used both as the URL host and as the Host header. For
        // example, prefix "data-" with host "svc.test" gives "data-svc.test".
        @JvmStatic
        fun setHostHeader(req: OperationRequest<HttpRequestBuilder>, endpoint: Endpoint) {
            val hostPrefix = req.context.getOrNull(HttpOperationContext.HostPrefix).orEmpty()
            val updatedHostProp = "$hostPrefix${endpoint.uri.host}"
            val builder = req.subject
            // copyFrom must run first, because it would overwrite the prefixed host set on the
            // next line.
            builder.url.copyFrom(endpoint.uri)
            builder.url.host = Host.parse(updatedHostProp)
            builder.headers["Host"] = updatedHostProp
            val scheme = endpoint.headers
            if (scheme != null) {
                val headers = builder.headers
                // appendAll adds the endpoint's header values to any already present under the
                // same name rather than replacing them.
                scheme.forEach { name, values -> headers.appendAll(name, values) }
            }
        }

        // Resolution order: first a partition listing the region by exact key, then the first
        // partition whose regionRegex matches, then the partition with id "aws". A null region, or
        // no partition at any step, gives null. Earlier partitions in the list win ties.
        @JvmStatic
        fun resolvePartitionConfig(
            regionName: String?,
            partitions: List<Partition>
        ): PartitionConfig? {
            if (regionName == null) return null

            val partition = partitions.firstOrNull {
                it.regions.containsKey(regionName)
            }

            if (partition != null) {
                // The !! cannot fail, since this partition was chosen for containing the key.
                val override = partition.regions[regionName]!!

                val default = partition.baseConfig
                // Each field takes the region's override when it is non-null and the partition
                // default otherwise. A region entry that sets only supportsFIPS keeps that value
                // and takes the other five fields from baseConfig.
                return PartitionConfig(
                    override.name ?: default.name,
                    override.dnsSuffix ?: default.dnsSuffix,
                    override.dualStackDnsSuffix ?: default.dualStackDnsSuffix,
                    override.supportsFIPS ?: default.supportsFIPS,
                    override.supportsDualStack ?: default.supportsDualStack,
                    override.implicitGlobalRegion ?: default.implicitGlobalRegion
                )
            }

            // Both fallbacks return the partition's baseConfig unchanged, with no per-region
            // overrides.
            val fallback = partitions.firstOrNull {
                it.regionRegex.matches(regionName)
            } ?: partitions.firstOrNull {
                it.id == "aws"
            }

            return fallback?.baseConfig
        }

        /** Collects the qualified names of a field descriptor: its own name followed by its aliases. */
        @JvmStatic
        fun parseXmlNames(descriptor: SdkFieldDescriptor): Set<XmlToken.QualifiedName> {
            val declaredNs = descriptor.traits.firstOrNull { it::class == XmlNamespace::class } as? XmlNamespace
            val embeddedNs = descriptor.traits.firstOrNull { it::class == XmlNamespace::class } as? XmlNamespace
            val rawName = (descriptor.traits.firstOrNull { it::class == XmlSerialName::class } as? XmlSerialName)?.name
            // A descriptor without a XmlSerialName name trait cannot be named and is rejected.
            if (rawName == null) {
                throw DeserializationException("Unable to parse qualified name from $rawName")
            }

            // For example, "ns:Item" gives local name "Item" with prefix "ns", and "Item" gives
            // "Item" with no prefix.
            val (localName, prefix) = rawName.parsePrefix()

            val namespace = when {
                // with a namespace trait the prefix is kept only when it matches the trait's
                embeddedNs != null -> XmlToken.QualifiedName(localName, if (prefix == embeddedNs.prefix) prefix else null)

                // Without a namespace trait, a written prefix is kept as is.
                prefix != null -> XmlToken.QualifiedName(localName, prefix)

                // no prefix at all
                else -> XmlToken.QualifiedName(localName, null)
            }

            // any aliases
            val aliases = descriptor.traits
                .filter { it::class == XmlAliasName::class }
                .map { it as XmlAliasName }
                .toSet()
                .map { it.parseQualifiedName() }

            // The serial name comes first in iteration order, because setOf and plus keep
            // insertion order.
            return setOf(namespace) + aliases
        }

        // Reading value forces the lazy, creating the owner on first access. Java callers see it
        // as d.
        @JvmStatic
        @JvmName("d")
        fun getValue(holder: Lazy<androidx.lifecycle.ViewModelStoreOwner>): androidx.lifecycle.ViewModelStoreOwner = holder.value

        // The producers are passed positionally as store, factory and extras in the order first,
        // third, second. Callers must therefore give them as store, extras, factory. The casts are
        // unchecked, so a producer of the wrong type fails only later, where its result is used.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun l(
            fragment: androidx.fragment.app.Fragment,
            targetClass: KClass<*>,
            firstProducer: () -> Any?,
            secondProducer: () -> Any?,
            thirdProducer: () -> Any?
        ): androidx.lifecycle.ViewModelLazy<*> = androidx.lifecycle.ViewModelLazy(
            targetClass as KClass<androidx.lifecycle.ViewModel>,
            firstProducer as () -> androidx.lifecycle.ViewModelStore,
            thirdProducer as () -> androidx.lifecycle.ViewModelProvider.Factory,
            secondProducer as () -> androidx.lifecycle.viewmodel.CreationExtras
        )

        /**
         * Copies the Int, Boolean, String, Byte, Char, Double, Float, Long and Short values of a bundle
         * into a new one.
         */
        @JvmStatic
        fun copyBundle(inBundle: Bundle): Bundle {
            // Values of any other type, including null, nested bundles, arrays and parcelables,
            // are not copied.
            val outBundle = Bundle()
            try {
                for (key in inBundle.keySet()) {
                    when (val value = inBundle.get(key)) {
                        is Int -> outBundle.putInt(key, value.toInt())
                        is Boolean -> outBundle.putBoolean(key, value)
                        is String -> outBundle.putString(key, value)
                        is Byte -> outBundle.putByte(key, value.toByte())
                        is Char -> outBundle.putChar(key, value.toChar())
                        is Double -> outBundle.putDouble(key, value.toDouble())
                        is Float -> outBundle.putFloat(key, value.toFloat())
                        is Long -> outBundle.putLong(key, value.toLong())
                        is Short -> outBundle.putShort(key, value.toShort())
                        // do nothing for anything else.
                    }
                }
            } catch (e: Throwable) {
                // a failure keeps whatever was copied so far
            }
            return outBundle
        }

        /** Drops every trigger whose name starts with room_fts_content_sync_. */
        @JvmStatic
        fun dropFtsTriggers(db: androidx.sqlite.db.SupportSQLiteDatabase) {
            // All names are read and the cursor closed before any DROP runs, so sqlite_master is
            // not changed while it is being scanned.
            val triggers = buildList<String> {
                db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
            }
            for (trigger in triggers) {
                if (trigger.startsWith("room_fts_content_sync_")) {
                    // IF EXISTS keeps the statement from failing when the trigger is already gone.
                    db.execSQL("DROP TRIGGER IF EXISTS $trigger")
                }
            }
        }

        // The same reference counts as equal, including two nulls. Otherwise equals decides, and a
        // null first with a non-null second gives false.
        @JvmStatic
        fun objectsEqual(first: Any?, second: Any?): Boolean =
            first === second || (first != null && first == second)

        /** Grows by half plus one, or to the next power of two when that is still too small. */
        @JvmStatic
        fun p(current: Int, needed: Int): Int {
            // A negative needed means the requested size has already overflowed Int.
            if (needed < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            // For example, current 10 gives 16. With needed 40, that is too small, so the next
            // line gives highestOneBit(39) = 32, shifted to 64.
            var capacity = current + (current shr 1) + 1
            if (capacity < needed) {
                // Using needed - 1 maps an exact power of two to itself: needed 32 gives
                // highestOneBit(31) = 16, and shl 1 gives 32.
                capacity = Integer.highestOneBit(needed - 1) shl 1
            }
            // an overflow is clamped to the largest Int
            return if (capacity < 0) Int.MAX_VALUE else capacity
        }

        // Searches each direct child's subtree with findViewById and returns the first hit in
        // child order. The view itself is never matched, and a null or non-ViewGroup view gives
        // null.
        @JvmStatic
        fun q(view: View?, id: Int): View? {
            if (view !is ViewGroup) return null
            val childCount = view.childCount
            for (index in 0 until childCount) {
                val found = view.getChildAt(index).findViewById<View>(id)
                if (found != null) return found
            }
            return null
        }

        // Scheme and authority must equal "content" and "media" exactly, with case significant. A
        // null uri gives false.
        @JvmStatic
        fun isMediaContentUri(uri: Uri?): Boolean =
            uri != null && "content" == uri.scheme && "media" == uri.authority

        // Runs the query with no cancellation signal. The caller receives the open cursor and must
        // close it. Java callers see it as y.
        @JvmStatic
        @JvmName("y")
        fun query(db: androidx.room.RoomDatabase, sqlQuery: androidx.sqlite.db.SupportSQLiteQuery): Cursor = db.query(sqlQuery, null)

        // Reads a body fully into memory. An empty body gives null, and bytes bodies return their
        // bytes. Source content is buffered on the caller's dispatcher, while channel content is
        // read on Dispatchers.IO.
        @JvmStatic
        suspend fun z(body: HttpBody): ByteArray? = when (body) {
            is HttpBody.Empty -> null
            is HttpBody.Bytes -> body.bytes()
            is HttpBody.SourceContent -> body.readFrom().buffer().readByteArray()
            is HttpBody.ChannelContent -> withContext(Dispatchers.IO) { body.readFrom().readToBuffer().readByteArray() }
            else -> throw NoWhenBranchMatchedException()
        }

        // A name with a colon is split into prefix and local name; the pair is (local name, prefix).
        private fun String.parsePrefix(): Pair<String, String?> = if (contains(':')) {
            val parts = split(':')
            parts[1] to parts[0]
        } else {
            this to null
        }

        // Aliases are split the same way as the serial name, but keep their prefix whatever
        // namespace trait the descriptor has.
        private fun XmlAliasName.parseQualifiedName(): XmlToken.QualifiedName =
            name.parsePrefix().let { (name, ns) -> XmlToken.QualifiedName(name, ns) }
    }
}
