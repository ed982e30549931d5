package com.jalvatia.v4.coupon;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class CheckUpdateArgs implements com.jalvatia.v4.bh.c, Serializable, Cloneable {
    private static final Map<Class<? extends com.jalvatia.v4.bk.a>, com.jalvatia.v4.bk.b> SCHEMES;
    static final com.jalvatia.v4.bj.k STRUCT_DESC = new com.jalvatia.v4.bj.k("checkUpdate_args");
    static final com.jalvatia.v4.bj.c SESSION_ID_FIELD_DESC = new com.jalvatia.v4.bj.c("sessionId", (byte) 11, (short) 2);
    static final com.jalvatia.v4.bj.c VERSION_FIELD_DESC = new com.jalvatia.v4.bj.c("version", (byte) 11, (short) 1);
    public static final Map<CheckUpdateArgsField, com.jalvatia.v4.bi.b> META_DATA_MAP;
    public String sessionId;
    public String version;

    static {
        SCHEMES = new HashMap<>();
        SCHEMES.put(com.jalvatia.v4.bk.c.class, new CheckUpdateArgsStandardSchemeFactory());
        SCHEMES.put(com.jalvatia.v4.bk.d.class, new CheckUpdateArgsTupleSchemeFactory());
        Map<CheckUpdateArgsField, com.jalvatia.v4.bi.b> tmpMap = new EnumMap<>(CheckUpdateArgsField.class);
        tmpMap.put(CheckUpdateArgsField.VERSION, new com.jalvatia.v4.bi.b("version", (byte) 3, new com.jalvatia.v4.bi.c((byte) 11)));
        tmpMap.put(CheckUpdateArgsField.SESSION_ID, new com.jalvatia.v4.bi.b("sessionId", (byte) 3, new com.jalvatia.v4.bi.c((byte) 11)));
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        com.jalvatia.v4.bi.b.a(CheckUpdateArgs.class, (Map) META_DATA_MAP);
    }

    public void setVersionSet(boolean value) {
        if (!value) {
            this.version = null;
        }
    }

    public boolean isSetVersion() {
        return this.version != null;
    }

    public void setSessionIdSet(boolean value) {
        if (!value) {
            this.sessionId = null;
        }
    }

    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    @Override
    public void b(com.jalvatia.v4.bj.g oprot) throws com.jalvatia.v4.bh.g {
        SCHEMES.get(oprot.A()).b().b(oprot, this);
    }

    @Override
    public void a(com.jalvatia.v4.bj.g iprot) throws com.jalvatia.v4.bh.g {
        SCHEMES.get(iprot.A()).b().a(iprot, this);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof CheckUpdateArgs)) {
            return false;
        }
        return deepEquals((CheckUpdateArgs) that);
    }

    public boolean deepEquals(CheckUpdateArgs that) {
        if (that == null) {
            return false;
        }
        boolean this_present_version;
        if (isSetVersion()) {
            this_present_version = true;
        } else {
            this_present_version = false;
        }
        boolean that_present_version;
        if (that.isSetVersion()) {
            that_present_version = true;
        } else {
            that_present_version = false;
        }
        if ((this_present_version || that_present_version) && !(this_present_version && that_present_version && this.version.equals(that.version))) {
            return false;
        }
        boolean this_present_sessionId;
        if (isSetSessionId()) {
            this_present_sessionId = true;
        } else {
            this_present_sessionId = false;
        }
        boolean that_present_sessionId;
        if (that.isSetSessionId()) {
            that_present_sessionId = true;
        } else {
            that_present_sessionId = false;
        }
        if (this_present_sessionId || that_present_sessionId) {
            return this_present_sessionId && that_present_sessionId && this.sessionId.equals(that.sessionId);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Object other) {
        return compareToTyped((CheckUpdateArgs) other);
    }

    public int compareToTyped(CheckUpdateArgs other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison = Boolean.valueOf(isSetVersion()).compareTo(Boolean.valueOf(other.isSetVersion()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetVersion()) {
                lastComparison = com.jalvatia.v4.bh.d.a(this.version, other.version);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSessionId()) {
                lastComparison = com.jalvatia.v4.bh.d.a(this.sessionId, other.sessionId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        return getClass().getName().compareTo(other.getClass().getName());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("checkUpdate_args(");
        sb.append("version:");
        if (this.version == null) {
            sb.append("null");
        } else {
            sb.append(this.version);
        }
        sb.append(", ");
        sb.append("sessionId:");
        if (this.sessionId == null) {
            sb.append("null");
        } else {
            sb.append(this.sessionId);
        }
        sb.append(")");
        return sb.toString();
    }

    public CheckUpdateArgs setVersion(String version) {
        this.version = version;
        return this;
    }

    public CheckUpdateArgs setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public void validate() throws com.jalvatia.v4.bh.g {
    }
}
