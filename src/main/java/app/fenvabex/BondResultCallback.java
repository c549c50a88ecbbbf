/*
 * Logs the result of a bond request under the FenvaBex tag: a failure with its integer code as an
 * error, success as info.
 */
package app.fenvabex;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CreateBondCallback;

// 配对结果回调
public final class BondResultCallback extends CreateBondCallback {
 public void onFail(int i) {
  FenvaBex.logError("FenvaBex", "Create bond failed: " + i);
 }
 public void onSuccess() {
  FenvaBex.logInfo("FenvaBex", "Create bond success");
 }
}
