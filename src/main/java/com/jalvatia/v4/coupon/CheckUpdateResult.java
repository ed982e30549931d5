package com.jalvatia.v4.coupon;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class CheckUpdateResult implements com.jalvatia.v4.bh.c, Serializable, Cloneable {
    private static final Map<Class<? extends com.jalvatia.v4.bk.a>, com.jalvatia.v4.bk.b> SCHEMES;
    static final com.jalvatia.v4.bj.k STRUCT_DESC = new com.jalvatia.v4.bj.k("checkUpdate_result");
    static final com.jalvatia.v4.bj.c E_FIELD_DESC = new com.jalvatia.v4.bj.c("e", (byte) 12, (short) 1);
    static final com.jalvatia.v4.bj.c SUCCESS_FIELD_DESC = new com.jalvatia.v4.bj.c("success", (byte) 12, (short) 0);
    public static final Map<CheckUpdateResultField, com.jalvatia.v4.bi.b> META_DATA_MAP;
    public SessionExpiredException exception;
    public AppUpdate success;

    static {
        SCHEMES = new HashMap<>();
        SCHEMES.put(com.jalvatia.v4.bk.c.class, new CheckUpdateResultStandardSchemeFactory());
        SCHEMES.put(com.jalvatia.v4.bk.d.class, new CheckUpdateResultTupleSchemeFactory());
        Map<CheckUpdateResultField, com.jalvatia.v4.bi.b> tmpMap = new EnumMap<>(CheckUpdateResultField.class);
        tmpMap.put(CheckUpdateResultField.SUCCESS, new com.jalvatia.v4.bi.b("success", (byte) 3, new com.jalvatia.v4.bi.e((byte) 12, AppUpdate.class)));
        tmpMap.put(CheckUpdateResultField.E, new com.jalvatia.v4.bi.b("e", (byte) 3, new com.jalvatia.v4.bi.c((byte) 12)));
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        com.jalvatia.v4.bi.b.a(CheckUpdateResult.class, (Map) META_DATA_MAP);
    }

    public void setSuccessSet(boolean value) {
        if (!value) {
            this.success = null;
        }
    }

    public boolean isSetSuccess() {
        return this.success != null;
    }

    public void setExceptionSet(boolean value) {
        if (!value) {
            this.exception = null;
        }
    }

    public boolean isSetException() {
        return this.exception != null;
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
        if (that == null || !(that instanceof CheckUpdateResult)) {
            return false;
        }
        return deepEquals((CheckUpdateResult) that);
    }

    public boolean deepEquals(CheckUpdateResult that) {
        if (that == null) {
            return false;
        }
        boolean this_present_success;
        if (isSetSuccess()) {
            this_present_success = true;
        } else {
            this_present_success = false;
        }
        boolean that_present_success;
        if (that.isSetSuccess()) {
            that_present_success = true;
        } else {
            that_present_success = false;
        }
        if ((this_present_success || that_present_success) && !(this_present_success && that_present_success && this.success.isEqualTo(that.success))) {
            return false;
        }
        boolean this_present_exception;
        if (isSetException()) {
            this_present_exception = true;
        } else {
            this_present_exception = false;
        }
        boolean that_present_exception;
        if (that.isSetException()) {
            that_present_exception = true;
        } else {
            that_present_exception = false;
        }
        if (this_present_exception || that_present_exception) {
            return this_present_exception && that_present_exception && this.exception.isEqualTo(that.exception);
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
        return compareToTyped((CheckUpdateResult) other);
    }

    public int compareToTyped(CheckUpdateResult other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSuccess()) {
                lastComparison = com.jalvatia.v4.bh.d.a(this.success, other.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetException()).compareTo(Boolean.valueOf(other.isSetException()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetException()) {
                lastComparison = com.jalvatia.v4.bh.d.a(this.exception, other.exception);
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
        StringBuilder sb = new StringBuilder("checkUpdate_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(", ");
        sb.append("e:");
        if (this.exception == null) {
            sb.append("null");
        } else {
            sb.append(this.exception);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws com.jalvatia.v4.bh.g {
    }
}
