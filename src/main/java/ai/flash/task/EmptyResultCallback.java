/*
 * A four-argument callback that casts its arguments to a string, two integers and a list, then
 * discards them and returns Unit.
 */
package ai.flash.task;

import app.function.QuadFunction;

import java.util.List;

import kotlin.Unit;

/**
 * 空结果回调：忽略收到的参数。
 */
public final class EmptyResultCallback implements QuadFunction {
    @Override
    public final Object invoke(Object t1, Object i, Object o, Object o2) {
        String text = (String) t1;
        Integer timestamp = (Integer) i;
        Integer tokenCount = (Integer) o;
        List list = (List) o2;
        return Unit.INSTANCE;
    }
}
