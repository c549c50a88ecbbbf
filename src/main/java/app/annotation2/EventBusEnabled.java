/*
 * Marker annotation for classes and annotation types that carries a useEventBus flag.
 */
package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE}) //标记注解的作用目标
@Retention(RetentionPolicy.RUNTIME) //标记注解的作用范围，在执行阶段执行
public @interface EventBusEnabled {
    // Left unset, the flag is false.
    boolean useEventBus() default false;
}
