/*
 * Encodes GetCouponUserResult compactly for TTupleProtocol. A two-bit presence mask is written
 * first, where bit 0 is success and bit 1 is the exception. After it come only the present values,
 * each as a nested struct, in that same order.
 */
package com.jalvatia.v4.coupon;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.TException;
import java.util.BitSet;

class GetCouponUserResultTupleScheme extends TupleScheme<GetCouponUserResult> {
    GetCouponUserResultTupleScheme() {
    }

    @Override
    public void write(TProtocol prot, GetCouponUserResult struct) throws TException {
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        if (struct.isSetException()) {
            optionals.set(1);
        }
        // The width of 2 must match readBitSet(2) on the reading side. For example, success only
        // gives the mask {0}, and then a single CouponUser follows it.
        oprot.writeBitSet(optionals, 2);
        if (struct.isSetSuccess()) {
            struct.success.write(oprot);
        }
        if (struct.isSetException()) {
            struct.exception.write(oprot);
        }
    }

    @Override
    public void read(TProtocol prot, GetCouponUserResult struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Bits are checked in the same order the writer used, so a success value is always read
        // before an exception value.
        BitSet incoming = iprot.readBitSet(2);
        if (incoming.get(0)) {
            struct.success = new CouponUser();
            struct.success.read(iprot);
            struct.setSuccessSet(true);
        }
        if (incoming.get(1)) {
            struct.exception = new SessionExpiredException();
            struct.exception.read(iprot);
            struct.setExceptionSet(true);
        }
    }
}
