/*
 * Gets offline map data from a server and downloads the map files it lists.
 * getAuthInfoFromServiceAamp and getOfflineMapDataAmap each put request fields into a map, turn it
 * into JSON with Gson, pass that through RequestSigner.signQuery, and post the result as one form
 * field. getFileSizeAndZoom takes a parsed data result, totals the tile sizes for each zoom level
 * from 12 to 16, and asks filterZoom which levels fit the size budget. It then gathers the URIs of
 * those levels. downLoadFile and downloadFromUrl save single files to disk. The only shared state
 * is the lazily created instance and its URL and log-tag fields.
 */
package com.yc.nadalsdk.utils.open;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.OfflineMapAuthInfoAmapRequest;
import com.yc.nadalsdk.bean.OfflineMapDataAmapRequest;
import com.yc.nadalsdk.bean.OfflineMapResultAmap;
import com.yc.nadalsdk.bean.OlmFileBean;
import com.yc.nadalsdk.bean.OlmZoomBean;
import com.yc.nadalsdk.bean.RequestDownLoad;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.watchface.open.HttpUtil;

import app.transfer.RequestSigner;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OlmUtil {
    /**
     * Created on the first getInstance call. The field is public, so callers can also read or
     * replace it directly.
     */
    public static OlmUtil instance = null;
    public String logTag = "OlmUtil--";
    /**
     * Both URL fields are public and not final, and each post reads them again, so assigning a new
     * value redirects every later request.
     */
    public String authInfoUrl = "https://offline-map.example/api/amapoffline/license";
    public String offlineMapUrl = "https://offline-map.example/api/amapoffline/merge";

    public static OlmUtil getInstance() {
        if (instance == null) {
            instance = new OlmUtil();
        }
        return instance;
    }

    /**
     * OLM 文件下载
     *
     * @param request 下载参数
     * @return 下载结果 0：成功 其他值表示异常
     */
    public int downLoadFile(RequestDownLoad request) {
        // downloadFromUrl joins path and fileName by plain concatenation, so path needs a trailing
        // separator. For example, "/data/olm/" plus "a.olm" gives "/data/olm/a.olm", while
        // "/data/olm" would give "/data/olma.olm".
        String url = request.getUrl();
        String path = request.getPath();
        String fileName = request.getFileName();

        LogUtils.i("downLoadFile url=" + url + ",path=" + path + ",fileName=" + fileName);

        return downloadFromUrl(url, path, fileName);
    }

    /**
     * OLM 过滤绘图级别
     *
     * @param totalLength 总大小
     * @param length16    16级长度
     * @param length15    15级长度
     * @param length14    14级长度
     * @param length13    13级长度
     * @param length12    12级长度
     * @return 过滤绘图级别的值[]
     */
    public String[] filterZoom(long totalLength, long length16, long length15, long length14, long length13, long length12) {
        // Returned when no branch below matches. That includes a totalLength under 5 MB and a
        // budget of 30 MB or more where both of its sums are too large.
        String[] zoomList = {"15", "14"};//最小使用的绘图级别 默认值
        long divide = 1024;
        // megabyte is 1,048,576 bytes, so fivemb is 5,242,880 and thirtymb is 31,457,280.
        long megabyte = divide * divide;
        long fivemb = 5 * megabyte;
        long thirtymb = 30 * megabyte;
        if (totalLength >= thirtymb) {//大于等于30M
            // This sum covers all five levels that the returned list includes.
            if (length16 + length15 + length14 + length13 + length12 <= thirtymb) {//全部级别缓存
                String[] zoomList1 = {"16", "15", "14", "13", "12"};
                return zoomList1;
            } else if (length16 + length14 + length13 + length12 <= thirtymb) {//去掉15级后不超过30M
                String[] zoomList1 = {"16", "14", "13", "12"};
                return zoomList1;
            }
        } else if (totalLength >= fivemb) {//大于等于5M
            // With a budget of 5 to 30 MB, level 15 is kept if it fits alone, and partners are
            // tried in the order 14, 13, 12 while the sum stays within 5 MB.
            if (length15 <= fivemb) {
                if (length15 + length14 <= fivemb) {
                    if (length15 + length14 + length13 <= fivemb) {
                        String[] zoomList1 = {"15", "14", "13"};
                        return zoomList1;
                    } else if (length15 + length14 + length12 <= fivemb) {
                        String[] zoomList1 = {"15", "14", "12"};
                        return zoomList1;
                    } else {
                        String[] zoomList1 = {"15", "14"};
                        return zoomList1;
                    }
                } else if (length15 + length14 > fivemb) {
                    // Reached only when 15 plus 14 exceeds 5 MB. Level 14 is dropped, and 13 is
                    // tried with 15, then 12 is added if it still fits.
                    if (length15 + length13 <= fivemb) {
                        if (length15 + length13 + length12 <= fivemb) {
                            String[] zoomList1 = {"15", "13", "12"};
                            return zoomList1;
                        } else {
                            String[] zoomList1 = {"15", "13"};
                            return zoomList1;
                        }
                    }
                }
                // Reached only when neither 14 nor 13 fits beside 15. The branch above returns
                // whenever 15+14 fits or 15+13 fits, so here only 12 is left to pair with.
                if (length15 + length13 > fivemb) {
                    if (length15 + length12 <= fivemb) {
                        String[] zoomList1 = {"15", "12"};
                        return zoomList1;
                    }
                }
                {
                    // Last choice when level 15 fits with none of the others. This pair is
                    // returned without checking its size.
                    String[] zoomList1 = {"14", "13"};
                    return zoomList1;
                }
            } else {
                // Level 15 alone is larger than 5 MB, so it is left out and pairs from levels 14,
                // 13 and 12 are tried.
                if (length14 + length13 <= fivemb) {
                    String[] zoomList1 = {"14", "13"};
                    return zoomList1;
                } else if (length14 + length13 > fivemb) {
                    if (length14 + length12 <= fivemb) {
                        String[] zoomList1 = {"14", "12"};
                        return zoomList1;
                    } else if (length14 + length12 > fivemb) {
                        // Both pairs with level 14 exceed 5 MB here. {"13","12"} is returned
                        // without checking its size.
                        String[] zoomList1 = {"13", "12"};
                        return zoomList1;
                    }
                }
            }
        }
        // Also reached for budgets of 30 MB or more when both sums in that branch exceed 30 MB.
        return zoomList;
    }

    /**
     * 从服务器获取OLM 认证信息
     *
     * @param request OLM 认证信息参数
     * @return 认证信息数据
     */
    public String getAuthInfoFromServiceAamp(OfflineMapAuthInfoAmapRequest request) {
        String content;
        HashMap<String, String> map = new HashMap<>();

        // The nine request values are keyed with the names the server expects. Only the signed
        // form of this JSON is sent, never the raw map.
        HashMap<String, String> parms = new HashMap<>();
        parms.put("appkey", request.getAppkey());
        parms.put("btname", request.getBtname());
        parms.put("bluetooth_name", request.getBluetooth_name());
        parms.put("mac", request.getMac());
        parms.put("area", request.getArea());
        parms.put("country", request.getCountry());
        parms.put("reset", request.getReset());
        parms.put("type", request.getType());
        parms.put("platform", request.getPlatform());

        Gson gson = new Gson();
        String json = gson.toJson(parms);

        // Whatever signQuery returns is sent as the only form field, "content".
        content = RequestSigner.signQuery(json);

        map.put("content", content);

        String resultInfo = "";
        // Any failure in doPost is rethrown unchecked, so on error the caller gets a
        // RuntimeException rather than an empty string.
        try {
            resultInfo = HttpUtil.doPost(authInfoUrl, map);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return resultInfo;
    }

    /**
     * 计算获取每个级别的进度和大小等
     *
     * @param result 离线地图数据结果
     * @param length 总大小
     * @return OLM文件bean
     */
    public OlmFileBean getFileSizeAndZoom(OfflineMapResultAmap result, long length) {

        // uris and tileCoordList are parallel lists matched by index. The loop runs for
        // tileCoordList.size(), so uris needs at least that many entries or get(i) throws
        // IndexOutOfBoundsException.
        List<String> olmUrls = result.getDatas().getUris();
        List<OfflineMapResultAmap.DatasBean.TileCoordListBean> tileCoordList = result.getDatas().getTileCoordList();

        long size12 = 0;
        long size13 = 0;
        long size14 = 0;
        long size15 = 0;
        long size16 = 0;

        List<String> olmUrls16 = new ArrayList<>();
        List<String> olmUrls15 = new ArrayList<>();
        List<String> olmUrls14 = new ArrayList<>();
        List<String> olmUrls13 = new ArrayList<>();
        List<String> olmUrls12 = new ArrayList<>();
        List<String> olmUrlsAll = new ArrayList<>();


        for (int i = 0; i < tileCoordList.size(); i++) {
            String url = olmUrls.get(i);
            OfflineMapResultAmap.DatasBean.TileCoordListBean coordListBean = tileCoordList.get(i);
            int zoom = coordListBean.getZoom();
            long length4Zoom = coordListBean.getSize();
            // Tiles whose zoom is outside 12–16 match no branch and are neither counted nor
            // collected.
            if (zoom == 12) {
                size12 = size12 + length4Zoom;
                olmUrls12.add(url);
            } else if (zoom == 13) {
                olmUrls13.add(url);
                size13 = size13 + length4Zoom;
            } else if (zoom == 14) {
                olmUrls14.add(url);
                size14 = size14 + length4Zoom;
            } else if (zoom == 15) {
                size15 = size15 + length4Zoom;
                olmUrls15.add(url);
            } else if (zoom == 16) {
                size16 = size16 + length4Zoom;
                olmUrls16.add(url);
            }
        }

        // A float megabyte, used only to log each level's size in MB next to its byte count.
        float divide = 1024f;
        float mb = divide * divide;
        LogUtils.i(logTag, "size16=" + size16 + "," + size16 / mb + ",size15=" + size15 + "," + size15 / mb + ",size14=" + size14 + "," + size14 / mb
                + ",size13=" + size13 + "," + size13 / mb + ",size12=" + size12 + "," + size12 / mb);

        /* 不同总大小过滤出来的 绘图级别的值 */
        String[] zoomList = filterZoom(length, size16, size15, size14, size13, size12);
        LogUtils.i(logTag, "zoomList=" + new Gson().toJson(zoomList));

        // size adds up only the levels filterZoom returned. olmUrlsAll is filled level by level in
        // the order of zoomList, so URIs of the same level stay together.
        long size = 0;
        List<OlmZoomBean> zoomBeanList = new ArrayList<>();
        for (int i = 0; i < zoomList.length; i++) {
            String zoom = zoomList[i];
            if (zoom.equals("16")) {

                OlmZoomBean beanZoom = new OlmZoomBean();
                beanZoom.setZoom(16);
                beanZoom.setSize(size16);
                beanZoom.setUris(olmUrls16);
                zoomBeanList.add(beanZoom);

                olmUrlsAll.addAll(olmUrls16);
                size = size + size16;
            } else if (zoom.equals("15")) {

                OlmZoomBean beanZoom = new OlmZoomBean();
                beanZoom.setZoom(15);
                beanZoom.setSize(size15);
                beanZoom.setUris(olmUrls15);
                zoomBeanList.add(beanZoom);

                olmUrlsAll.addAll(olmUrls15);
                size = size + size15;
            } else if (zoom.equals("14")) {

                OlmZoomBean beanZoom = new OlmZoomBean();
                beanZoom.setZoom(14);
                beanZoom.setSize(size14);
                beanZoom.setUris(olmUrls14);
                zoomBeanList.add(beanZoom);

                olmUrlsAll.addAll(olmUrls14);
                size = size + size14;
            } else if (zoom.equals("13")) {

                OlmZoomBean beanZoom = new OlmZoomBean();
                beanZoom.setZoom(13);
                beanZoom.setSize(size13);
                beanZoom.setUris(olmUrls13);
                zoomBeanList.add(beanZoom);

                olmUrlsAll.addAll(olmUrls13);
                size = size + size13;
            } else if (zoom.equals("12")) {

                OlmZoomBean beanZoom = new OlmZoomBean();
                beanZoom.setZoom(12);
                beanZoom.setSize(size12);
                beanZoom.setUris(olmUrls12);
                zoomBeanList.add(beanZoom);

                olmUrlsAll.addAll(olmUrls12);
                size = size + size12;

            }
        }

        // The returned bean holds only the total size and the flat URI list. The per-level
        // zoomBeanList is built but only logged here.
        OlmFileBean fileBean = new OlmFileBean();
        fileBean.setSize(size);
        fileBean.setUris(olmUrlsAll);

        LogUtils.i(logTag, "OlmFileBean=" + new Gson().toJson(fileBean));
        LogUtils.i(logTag, "zoomBeanList=" + new Gson().toJson(zoomBeanList));


        return fileBean;
    }

    /**
     * 从服务器获取OLM 数据
     *
     * @param request OLM 数据参数
     * @return OLM 数据
     */
    public String getOfflineMapDataAmap(OfflineMapDataAmapRequest request) {
        String content;
        HashMap<String, String> map = new HashMap<>();

        // Same signing and posting steps as the auth request, with sig, zoom, center and radius
        // added.
        HashMap<String, String> parms = new HashMap<>();
        parms.put("appkey", request.getAppkey());
        parms.put("btname", request.getBtname());
        parms.put("bluetooth_name", request.getBluetooth_name());
        parms.put("mac", request.getMac());
        parms.put("sig", request.getSig());
        parms.put("area", request.getArea());
        parms.put("platform", request.getPlatform());
        parms.put("type", request.getType());
        parms.put("zoom", request.getZoom());
        parms.put("center", request.getCenter());
        // Concatenating with "" turns radius into its decimal string, so every map value is a
        // String.
        parms.put("radius", "" + request.getRadius());

        Gson gson = new Gson();
        String json = gson.toJson(parms);

        content = RequestSigner.signQuery(json);

        map.put("content", content);

        String resultInfo = "";
        try {
            resultInfo = HttpUtil.doPost(offlineMapUrl, map);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return resultInfo;
    }

    /**
     * 下载文件
     *
     * @param fileUrl  文件地址
     * @param fileDir  存储目录
     * @param fileName 存储名字
     * @return 结果值 0：成功 -1：失败
     */
    public final int downloadFromUrl(String fileUrl, String fileDir, String fileName) {

        // Set to null first so the finally block can close whatever was opened before a failure.
        HttpURLConnection urlConn = null;
        BufferedInputStream is = null;
        OutputStream os = null;
        try {
            //兼容https请求
            if (fileUrl.startsWith("http://")) {
                fileUrl = fileUrl.replace("http://", "https://");
            }

            URL url = new URL(fileUrl);
            urlConn = (HttpURLConnection) url.openConnection();

            urlConn.connect();
            // getContentLength returns -1 when the length is unknown. It is used only for the
            // percentage in the log, which the fileLength > 0 check guards.
            int fileLength = urlConn.getContentLength();

            is = new BufferedInputStream(urlConn.getInputStream());

            String dir = fileDir + fileName;

            File file = new File(dir);
            File parent = file.getParentFile();
            // Missing parent directories are created first because FileOutputStream does not
            // create them.
            if (!parent.exists()) {
                parent.mkdirs();
            }

            // Opening the stream truncates any file already at this path.
            os = new FileOutputStream(file);

            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            // Copies in 1 KB chunks until read returns -1. total counts the bytes for the log, so
            // 512,000 of 1,024,000 bytes logs 50%.
            while ((len = is.read(buffer)) != -1) {
                total += len;
                os.write(buffer, 0, len);
            }

            LogUtils.i("下载了-------> " + (fileLength > 0 ? total * 100L / fileLength : 0) + "%\n" + ",fileLength=" + fileLength);

            // Closed here on success and again by closeQuietly in finally. A second close on an
            // already closed stream has no effect.
            is.close();
            os.close();
            return 0;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            LogUtils.i("下载失败 MalformedURLException = " + e);
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.i("下载失败 IOException = " + e);
        } finally {
            closeQuietly(is);
            closeQuietly(os);
            // Disconnecting in finally releases the connection on success and on failure alike.
            if (urlConn != null) {
                urlConn.disconnect();
            }
        }

        return -1;
    }

    /**
     * Close errors are ignored so cleanup in finally cannot replace the method's return value or
     * its original exception.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

}
