/*
 * Lite protocol-buffer message holding an app id string, enabled and hidden booleans and an
 * optional count, with presence recorded as bits in bitField0. The LiteMessage runtime reaches it
 * through dynamicMethod, which maps a numeric method id through ProtoSwitchMap to create instances
 * or builders, supply field info or the default instance, or hand out a parser made once. The
 * Builder keeps a wrapped instance and writes to it through static helpers on the message, calling
 * copyOnWrite first when that instance has already been built.
 */
package app.flags;

public final class AppInfo
extends LiteMessage<app.flags.AppInfo, app.flags.AppInfo.Builder>
implements LiteMessageOrBuilder {
    private static final app.flags.AppInfo DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 is set by setAppId, and 8 is the bit hasCount tests.
     */
    private int bitField0;
    private int count;
    private boolean enabled;
    private boolean hidden;
    private String appId = "";
    /**
     * Created on first request in dynamicMethod; volatile so the unlocked read on the fast path
     * sees a fully constructed parser.
     */
    private static volatile MessageParser<app.flags.AppInfo> PARSER;

    static {
        // The default instance is registered with LiteMessage when the class loads, so it exists
        // before any getDefaultInstance call.
        DEFAULT_INSTANCE = new app.flags.AppInfo();
        LiteMessage.registerDefaultInstance(app.flags.AppInfo.class, DEFAULT_INSTANCE);
    }

    public static app.flags.AppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Static entry point that Builder.setAppId uses to reach the instance setter.
     */
    public static void setAppIdInternal(app.flags.AppInfo appInfo, String appId) {
        appInfo.setAppId(appId);
    }

    public final void setAppId(String appId) {
        // A null id throws NullPointerException here, before the presence bit or the field
        // changes.
        appId.getClass();
        this.bitField0 |= 1;
        this.appId = appId;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 8) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        MessageParser parser;
        // Method numbers are 1-based, so one is subtracted to index ProtoSwitchMap.methodIds; an
        // id that maps to no case throws UnsupportedOperationException.
        switch (ProtoSwitchMap.methodIds[method - 1]) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                return new app.flags.AppInfo();
            }
            case 2: {
                return new Builder(null);
            }
            case 3: {
                Object[] fields = new Object[]{"", "", "", "", ""};
                return app.flags.AppInfo.newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                parser = PARSER;
                // Fast path without locking; a null parser breaks out of the switch into the
                // synchronized block below.
                if (parser != null) return parser;
                break;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        // The parser is created lazily under the class lock.
        synchronized (app.flags.AppInfo.class) {
            // Re-read under the class lock so two threads that both missed on the fast path still
            // create only one parser.
            parser = PARSER;
            if (parser != null) return parser;
            PARSER = parser = new LiteMessage.DefaultParser<app.flags.AppInfo>(DEFAULT_INSTANCE);
            return parser;
        }
    }

    public AppInfo() {
    }

    public static final class Builder
    extends LiteMessage.BaseBuilder<app.flags.AppInfo, Builder>
    implements LiteMessageOrBuilder {
        public Builder() {
            super(AppInfo.getDefaultInstance());
        }

        public final Builder setAppId(String appId) {
            // When isBuilt is set, copyOnWrite runs before the write and the flag is cleared, so
            // later setters in the same chain skip the copy.
            if (this.isBuilt) {
                this.copyOnWrite();
                this.isBuilt = false;
            }
            AppInfo.setAppIdInternal((app.flags.AppInfo)this.instance, appId);
            return this;
        }

        public final String getAppId() {
            return ((AppInfo)this.instance).getAppId();
        }

        public final boolean isEnabled() {
            return ((AppInfo)this.instance).isEnabled();
        }

        public final boolean isHidden() {
            return ((AppInfo)this.instance).isHidden();
        }

        public final boolean hasCount() {
            return ((AppInfo)this.instance).hasCount();
        }

        public final int getCount() {
            return ((AppInfo)this.instance).getCount();
        }

        /**
         * Ignores its argument and delegates to the no-arg constructor; dynamicMethod calls it
         * with null.
         */
        public Builder(ProtoSwitchMap switchMap) {
            this();
        }
    }
}
