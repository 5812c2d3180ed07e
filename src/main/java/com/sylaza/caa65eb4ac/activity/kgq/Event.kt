package com.sylaza.caa65eb4ac.activity.kgq

/**
 * The sports list's EventBus events: a list came back from the network, and a refresh request
 * (code 9 reloads the list with the hot filter).
 */
class Event {
    class NetworkConnectedEvent

    class RefreshEvent(val code: Int)
}
