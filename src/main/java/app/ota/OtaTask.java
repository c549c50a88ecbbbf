package app.ota;

import com.caldatro.ota.core.BaseOtaEntity;

/**
 * start relies on state given to prepare, so call prepare first.
 */
public interface OtaTask {

    void prepare(BaseOtaEntity data, OtaCallback2 callback);

    void start();
}
