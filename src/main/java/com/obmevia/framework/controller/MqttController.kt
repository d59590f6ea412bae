/*
 * The module's MQTT client (Eclipse Paho): connects on the first subscription to the broker beside
 * the module's server, keeps the wanted topics subscribed across reconnects and hands each message
 * of a topic to that topic's listener on the main thread.
 */
package com.obmevia.framework.controller

import android.os.Handler
import android.os.Looper
import com.obmevia.framework.log.TLog
import com.obmevia.framework.util.utilcode.util.DeviceUtils
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

object MqttController {

    private val topics = mutableSetOf<String>()
    private val listeners = ConcurrentHashMap<String, (topic: String, message: String) -> Unit>()
    private var client: MqttAsyncClient? = null

    /**
     * type 1 subscribes to the topic, 0 unsubscribes from it.
     */
    @Synchronized
    fun subscribeTopic(type: Int, topic: String) {
        if (type == 1) {
            topics.add(topic)
            val connected = client ?: connect()
            if (connected.isConnected) {
                connected.subscribe(topic, 1)
            }
        } else {
            topics.remove(topic)
            client?.takeIf { it.isConnected }?.unsubscribe(topic)
        }
    }

    /**
     * The topic's listener; a later one for the same topic takes its place.
     */
    fun addListener(topic: String, listener: (topic: String, message: String) -> Unit) {
        listeners[topic] = listener
    }

    /**
     * The broker listens on the host of the module's server (NetworkController), at the port after
     * the server's own.
     */
    private fun brokerUrl(): String {
        val server = URL(NetworkController.getBaseUrl())
        return "tcp://${server.host}:${(if (server.port > 0) server.port else server.defaultPort) + 1}"
    }

    private fun connect(): MqttAsyncClient {
        val mqtt = MqttAsyncClient(brokerUrl(), DeviceUtils.getUniqueDeviceId(), MemoryPersistence())
        mqtt.setCallback(object : MqttCallbackExtended {
            override fun connectComplete(reconnect: Boolean, serverURI: String) {
                synchronized(this@MqttController) {
                    topics.forEach { mqtt.subscribe(it, 1) }
                }
            }

            override fun connectionLost(cause: Throwable?) {
                TLog.e("mqtt connection lost", cause)
            }

            override fun messageArrived(topic: String, message: MqttMessage) {
                val text = String(message.payload, Charsets.UTF_8)
                Handler(Looper.getMainLooper()).post {
                    listeners[topic]?.invoke(topic, text)
                }
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {
            }
        })
        val options = MqttConnectOptions().apply {
            isAutomaticReconnect = true
            isCleanSession = true
        }
        mqtt.connect(options, null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                // the next subscription tries again with a new client
                TLog.e("mqtt connect to ${mqtt.serverURI} failed", exception)
                synchronized(this@MqttController) {
                    if (client === mqtt) {
                        client = null
                    }
                }
            }
        })
        client = mqtt
        return mqtt
    }
}
