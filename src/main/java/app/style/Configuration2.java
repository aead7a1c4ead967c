package app.style;

/**
 * How long a MessageBar stays on screen. Built from a Builder; the second constructor argument
 * is unused.
 */
public class Configuration2 {

    public static final int DURATION_SHORT = 3000;

    public static final Configuration2 DEFAULT = new Configuration2(new Builder(), null);

    public final int duration;

    public Configuration2(Builder builder, Object unused) {
        duration = builder.duration;
    }

    @Override
    public String toString() {
        return "Configuration2{duration=" + duration + '}';
    }

    public static class Builder {
        public int duration = DURATION_SHORT;
    }
}
