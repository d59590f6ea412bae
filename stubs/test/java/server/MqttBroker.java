/*
 * The vehicle-control module's MQTT broker for the start command and the tests: the served Moquette
 * broker, run in-process on the local host at the port after LocalServer's (where the module's
 * MqttController looks for it). It keeps nothing on disk; the servers publish through it and hear
 * when a client subscribes to a topic.
 */
package server;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.moquette.interception.messages.InterceptUnsubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class MqttBroker {

    private static Server broker;
    private static final Set<String> SUBSCRIBED = ConcurrentHashMap.newKeySet();
    /** Told of each new subscription, with its topic. */
    static volatile Consumer<String> onSubscribe = topic -> { };

    private MqttBroker() {
    }

    /** Starts the broker on the port; false when the port is taken. */
    static synchronized boolean start(int port) {
        Properties properties = new Properties();
        properties.setProperty("host", "127.0.0.1");
        properties.setProperty("port", String.valueOf(port));
        properties.setProperty("allow_anonymous", "true");
        properties.setProperty("persistence_enabled", "false");
        Server server = new Server();
        try {
            server.startServer(new MemoryConfig(properties), Collections.singletonList(new AbstractInterceptHandler() {
                @Override
                public String getID() {
                    return "local-servers";
                }

                @Override
                public void onSessionLoopError(Throwable error) {
                    error.printStackTrace();
                }

                @Override
                public void onSubscribe(InterceptSubscribeMessage message) {
                    SUBSCRIBED.add(message.getTopicFilter());
                    onSubscribe.accept(message.getTopicFilter());
                }

                @Override
                public void onUnsubscribe(InterceptUnsubscribeMessage message) {
                    SUBSCRIBED.remove(message.getTopicFilter());
                }
            }));
        } catch (Exception e) {
            server.stopServer();
            return false;
        }
        broker = server;
        System.out.println("[MqttBroker] listening on tcp://127.0.0.1:" + port);
        return true;
    }

    /** Whether a client listens on the topic. */
    public static boolean isSubscribed(String topic) {
        return SUBSCRIBED.contains(topic);
    }

    /** Sends a text message on the topic (at least once). */
    static void publish(String topic, String text) {
        broker.internalPublish(MqttMessageBuilders.publish()
                .topicName(topic)
                .qos(MqttQoS.AT_LEAST_ONCE)
                .retained(false)
                .payload(Unpooled.copiedBuffer(text, StandardCharsets.UTF_8))
                .build(), "local-servers");
    }
}
