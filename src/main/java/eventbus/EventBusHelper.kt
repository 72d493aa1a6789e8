package eventbus

/** Keeps the registered subscribers; a subscriber is registered at most once. */
class EventBusHelper private constructor() {
    private val subscribers = LinkedHashSet<Any>()

    @Synchronized fun register(subscriber: Any) { subscribers.add(subscriber) }

    @Synchronized fun unregister(subscriber: Any) { subscribers.remove(subscriber) }

    companion object {
        private val INSTANCE by lazy { EventBusHelper() }
        @JvmStatic fun getInstance() = INSTANCE
    }
}
