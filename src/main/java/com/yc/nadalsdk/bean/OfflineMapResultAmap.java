package com.yc.nadalsdk.bean;

import java.util.List;

/** The server's offline-map answer (Gson): the tile URLs and, index for index, each tile's zoom and size. */
public class OfflineMapResultAmap {
    private DatasBean datas;

    public DatasBean getDatas() { return datas; }

    public static class DatasBean {
        private List<String> uris;
        private List<TileCoordListBean> tileCoordList;

        public List<String> getUris() { return uris; }
        public List<TileCoordListBean> getTileCoordList() { return tileCoordList; }

        public static class TileCoordListBean {
            private int zoom;
            private long size;

            public int getZoom() { return zoom; }
            public long getSize() { return size; }
        }
    }
}
