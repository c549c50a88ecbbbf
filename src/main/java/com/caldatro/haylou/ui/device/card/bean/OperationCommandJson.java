/*
 * Response wrapper whose data is one OperationCommand, beside the fields inherited from
 * BaseResult. The comment below shows a sample payload with two commands.
 */
package com.caldatro.haylou.ui.device.card.bean;

import com.caldatro.haylou.base.BaseResult;

public class OperationCommandJson extends BaseResult {

    /**
     * data : {"next_step":"1","session":"c0bfcfbbc73872f9","commands":[{"index":"1","checker":"9000","command":"11111111abc2"},{"index":"2","checker":"9000","command":"11111111abc2"}],"appCode":"2100018508","biz_serial_no":"2100018508_15754","next_action":"Continue"}
     */

    private OperationCommand data;

    public OperationCommand getData() {
        return data;
    }

    public void setData(OperationCommand data) {
        this.data = data;
    }

}
