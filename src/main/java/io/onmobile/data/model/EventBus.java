/*
 * An immutable value object holding a string key, a string value and an untyped data payload, put
 * together through a fluent Builder. The private constructor copies the builder's three fields
 * once, so later builder calls don't change an EventBus that has already been built, and any field
 * left unset stays null.
 */
package io.onmobile.data.model;

public class EventBus {

    private String key;

    private String value;

    private Object data;

    private EventBus(Builder builder) {
        this.key = builder.key;
        this.value = builder.value;
        this.data = builder.data;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public Object getData() {
        return data;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private String key;

        private String value;

        private Object data;

        private Builder() {
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder data(Object data) {
            this.data = data;
            return this;
        }

        /**
         * Each call makes a separate EventBus from the builder's current fields, so one builder
         * can produce several instances.
         */
        public EventBus build() {
            return new EventBus(this);
        }

    }


}
