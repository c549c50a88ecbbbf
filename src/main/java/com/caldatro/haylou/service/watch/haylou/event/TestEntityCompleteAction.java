/*
 * Completion action for TestEntity's packet stream: it calls notifyEventTimeout with the entity's
 * cmdId, which in TestEntity starts another round of test packets.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import io.reactivex.functions.Action;

public final class TestEntityCompleteAction implements Action {

    public final TestEntity testEntity;

    public TestEntityCompleteAction(TestEntity event) {
        this.testEntity = event;
    }

    @Override
    public final void run() {
        testEntity.notifyEventTimeout(testEntity.cmdId);
    }
}
