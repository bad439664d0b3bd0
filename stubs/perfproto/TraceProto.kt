// Stands in for Firebase Performance's trace metric proto and its builder (the library is not
// served): T is the message being built, i() readies it for a change, g() hands it out.
package perfproto

class AttributeProto(@JvmField val sessionId: String)

class TraceProto {
    @JvmField var name: String? = null
    @JvmField var startTime = 0L
    @JvmField var duration = 0L
    @JvmField val counters = LinkedHashMap<String, Long>()
    @JvmField val subtraces = ArrayList<TraceProto>()
    @JvmField val attributes = LinkedHashMap<String, String>()
    @JvmField val sessions = ArrayList<AttributeProto>()

    companion object {
        @JvmStatic
        fun newBuilder() = TraceProtoBuilder()

        @JvmStatic
        fun mutableAttributes(proto: TraceProto): MutableMap<String, String> = proto.attributes

        @JvmStatic
        fun addAllSessions(proto: TraceProto, sessions: List<*>) {
            sessions.forEach { proto.sessions.add(it as AttributeProto) }
        }
    }
}

class TraceProtoBuilder {
    @JvmField val T = TraceProto()

    fun i() {}

    fun g(): TraceProto = T

    fun setName(name: String?) = apply { T.name = name }

    fun setStartTime(micros: Long) = apply { T.startTime = micros }

    fun setDuration(micros: Long) = apply { T.duration = micros }

    fun putCounter(name: String, count: Long) = apply { T.counters[name] = count }

    fun addSubtrace(trace: TraceProto) = apply { T.subtraces.add(trace) }
}
