package app.permission;

import org.jetbrains.annotations.NotNull;

import app.coroutines.context.c_2;

public interface ShareablePermission {
    boolean isShared();

    void setShared(boolean shared) throws Exception;

    Object requestPermission(@NotNull c_2<? super Boolean> writeSetting);
}
