package inject;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;

/**
 * 依赖对象：<br>
 * 1、type是依赖类型<br>
 * 2、annotationType是注解名称
 */
public final class Key<T>
{
    public @interface Unqualified
    {
    }

    /**
     * 依赖类型
     */
    public final Class<T> type;

    /**
     * 注解类型
     */
    public final Class<? extends Annotation> annotationType;

    public Key(Class<? extends Annotation> annotationType, Class<T> type)
    {
        this.annotationType = annotationType;
        this.type = type;
    }

    /**
     * Key.of是new依赖对象
     */
    @NonNull
    public static <T> Key<T> of(Class<T> type)
    {
        return new Key<>(Unqualified.class, type);
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        else if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        else
        {
            Key<?> key = (Key<?>) o;
            // 相同的类型，相同的注解类型名称
            return type.equals(key.type) && annotationType.equals(key.annotationType);
        }
    }

    @Override
    public final int hashCode()
    {
        return 31 * type.hashCode() + annotationType.hashCode();
    }

    @Override
    public final String toString()
    {
        Class first = type;
        Class second = annotationType;
        if (second == Unqualified.class)
        {
            return first.getName();
        }
        else
        {
            StringBuilder builder = new StringBuilder();
            builder.append("@");
            builder.append(second.getName());
            builder.append(" ");
            builder.append(first.getName());
            return builder.toString();
        }
    }
}
