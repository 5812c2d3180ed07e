/*
 * Lite protocol-buffer message for a client log, with scalar fields (enabled, timestamp, status,
 * name, label) and repeated lists of AppInfo, SessionInfo, LogEntry and LogItem messages. Presence
 * of timestamp and name is recorded in bitField0, and the repeated fields start as the runtime's
 * empty list. dynamicMethod serves the reflective operations of the LiteMessage runtime, including
 * making the parser once. The Builder edits its wrapped instance through static helpers, calling
 * copyOnWrite first when that instance was already built.
 */
package app.flags;

import java.util.Collections;
import java.util.List;

public final class ClientLog
extends LiteMessage<app.flags.ClientLog, app.flags.ClientLog.Builder>
implements LiteMessageOrBuilder {
    private static final app.flags.ClientLog DEFAULT_INSTANCE;
    /**
     * Bit 1 marks timestamp as present and bit 2 marks name; the getters return the stored field
     * whether or not its bit is set.
     */
    private int bitField0;
    private boolean enabled;
    private long timestamp;
    private int status;
    /**
     * Starts as the empty list; setAppInfoInternal replaces it with a mutable copy before its
     * first in-place change.
     */
    private MessageList<AppInfo> appInfos = app.flags.ClientLog.emptyList();
    private MessageList<SessionInfo> sessions = app.flags.ClientLog.emptyList();
    private MessageList<LogEntry> entries = app.flags.ClientLog.emptyList();
    private String name = "";
    private MessageList<LogItem> items = app.flags.ClientLog.emptyList();
    private String label = "";
    private static volatile MessageParser<app.flags.ClientLog> PARSER;

    static {
        DEFAULT_INSTANCE = new app.flags.ClientLog();
        app.flags.ClientLog.registerDefaultInstance(app.flags.ClientLog.class, DEFAULT_INSTANCE);
    }

    public static void setAppInfoAt(app.flags.ClientLog clientLog, int index, AppInfo appInfo) {
        clientLog.setAppInfoInternal(index, appInfo);
    }

    public static Builder newBuilder() {
        // Gets a fresh builder by calling createBuilder on the default instance.
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static app.flags.ClientLog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Same result as getDefaultInstance; this is the one the Builder constructor calls.
     */
    public static app.flags.ClientLog defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 1) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasName() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final List<LogItem> getItemsList() {
        return this.items;
    }

    public final int getAppInfoCount() {
        return this.appInfos.size();
    }

    public final List<SessionInfo> getSessionsList() {
        return this.sessions;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void resetSessions() {
        // Swaps in the empty list instead of clearing in place, which also works when the current
        // list is not mutable.
        this.sessions = app.flags.ClientLog.emptyList();
    }

    public static void clearSessions(app.flags.ClientLog clientLog) {
        clientLog.resetSessions();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        MessageParser parser;
        // Method numbers are 1-based and mapped through ProtoSwitchMap.methodIds; an id with no
        // matching case throws UnsupportedOperationException.
        switch (ProtoSwitchMap.methodIds[method - 1]) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                return new app.flags.ClientLog();
            }
            case 2: {
                return new Builder(null);
            }
            case 3: {
                // Field info for newMessageInfo names the element classes LogItem, AppInfo,
                // SessionInfo and LogEntry used by the repeated message fields.
                Object[] fields = new Object[]{"", "", "", "", "", LogItem.class, "", AppInfo.class, "", SessionInfo.class, "", "", "", LogEntry.class};
                return app.flags.ClientLog.newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                parser = PARSER;
                // Fast path without locking; a null parser falls through to the synchronized block
                // below.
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
        synchronized (app.flags.ClientLog.class) {
            // Re-read under the class lock so racing threads create only one parser.
            parser = PARSER;
            if (parser != null) return parser;
            PARSER = parser = new LiteMessage.DefaultParser<app.flags.ClientLog>(DEFAULT_INSTANCE);
            return parser;
        }
    }

    public final AppInfo getAppInfo(int index) {
        // The index must be below getAppInfoCount().
        return this.appInfos.get(index);
    }

    public final void setAppInfoInternal(int index, AppInfo appInfo) {
        // A null element throws NullPointerException before the list is copied or changed.
        appInfo.getClass();
        MessageList<AppInfo> list = this.appInfos;
        // A list that is not mutable, such as the initial empty list, is replaced by a mutable
        // copy before set is called.
        if (!list.isMutable()) {
            this.appInfos = app.flags.ClientLog.mutableCopy(list);
        }
        // set only replaces an existing element, so the index must already be within the list;
        // this never adds an entry.
        this.appInfos.set(index, appInfo);
    }

    public ClientLog() {
    }

    public static final class Builder
    extends LiteMessage.BaseBuilder<app.flags.ClientLog, Builder>
    implements LiteMessageOrBuilder {
        public Builder() {
            super(ClientLog.defaultInstance());
        }

        public final int getAppInfoCount() {
            return ((ClientLog)this.instance).getAppInfoCount();
        }

        public final AppInfo getAppInfo(int index) {
            return ((ClientLog)this.instance).getAppInfo(index);
        }

        public final Builder setAppInfo(int index, AppInfo.Builder builder) {
            // When isBuilt is set, copyOnWrite runs before the change and the flag is cleared, so
            // later calls in the same chain skip the copy.
            if (this.isBuilt) {
                this.copyOnWrite();
                this.isBuilt = false;
            }
            // The AppInfo builder is built here and the resulting message is stored, not the
            // builder itself.
            AppInfo appInfo = (AppInfo)((LiteMessage)builder.build());
            ClientLog.setAppInfoAt((app.flags.ClientLog)this.instance, index, appInfo);
            return this;
        }

        public final List<SessionInfo> getSessionsList() {
            // Returns a read-only view over the instance's current sessions list, so callers
            // cannot change it through this view.
            return Collections.unmodifiableList(((ClientLog)this.instance).getSessionsList());
        }

        public final Builder clearSessions() {
            if (this.isBuilt) {
                this.copyOnWrite();
                this.isBuilt = false;
            }
            ClientLog.clearSessions((app.flags.ClientLog)this.instance);
            return this;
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
