package app.style;

/**
 * How long a MessageBar stays on screen. Built from a Builder; the second constructor argument
 * is unused.
 */
public class Configuration {

    public static final int DURATION_SHORT = 3000;

    public static final Configuration DEFAULT = new Configuration(new Builder(), null);

    public final int duration;

    public Configuration(Builder builder, Object unused) {
        duration = builder.duration;
    }

    @Override
    public String toString() {
        return "Configuration{duration=" + duration + '}';
    }

    public static class Builder {
        public int duration = DURATION_SHORT;
    }
}
