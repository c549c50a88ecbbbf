/*
 * Runs one of four unrelated bodies, chosen by the tag fixed at construction. Each body casts the
 * stored target to the type it expects, so the constructor's caller must pair each tag with the
 * matching target type. Tags 0, 1 and 2 have their own branches, and any other tag, negatives
 * included, builds a step-data DAO over the target.
 */
package com.caldatro.hayloufun.sport.v2;

import app.function.ZeroArgFunction;

import com.blankj.utilcode.util.LogUtils;
import com.caldatro.AppDatabase_Impl;
import com.caldatro.lib_room.dao.StepDataDao_Impl;
import com.caldatro.module_device.setting.viewmodel.WatchFirstAidKitViewModel;

import kotlin.Unit;
import serial.primitives.AppOpsDataBuilder;
import serial.primitives.AppOpsType;
import serial.primitives.LongConnectionFunction;
import kotlinx.serialization.KSerializer;

/**
 * Zero-argument callback shared by several owners; {@code tag} selects the body to run
 * against the captured {@code target}.
 */
public final class DispatchingSupplier implements ZeroArgFunction {
    private final int tag;
    private final Object target;

    /**
     * The mode becomes the tag. A target of the wrong type is not caught here: it only fails at
     * the cast when invoke runs.
     */
    public DispatchingSupplier(Object target, int mode) {
        tag = mode;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return switch (tag) {
            case 0 -> SportDetailActivity.createLazyValue((SportDetailActivity) target);
            case 1 -> {
                var model = (WatchFirstAidKitViewModel) target;
                LogUtils.e("WatchFirstAidKitViewModel", "\u626b\u63cf\u7ed3\u675f");
                model.stopScanning();
                yield Unit.INSTANCE;
            }
            case 2 -> {
                AppOpsDataBuilder serviceAdmin = (AppOpsDataBuilder) target;
                LongConnectionFunction serializer = serviceAdmin.serializer;
                // Falls back to the shared empty serializer array when the builder has no
                // serializer or its child serializers come back null.
                if (serializer != null) {
                    KSerializer[] children = serializer.childSerializers();
                    if (children != null) {
                        yield children;
                    }
                }
                yield AppOpsType.EMPTY_SERIALIZERS;
            }
            default -> new StepDataDao_Impl((AppDatabase_Impl) target);
        };
    }
}
