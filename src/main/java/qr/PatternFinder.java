package qr;

import java.util.ArrayList;
import java.util.Arrays;

import app.barcode.Point;

import grid.BitGrid;

public final class PatternFinder {

    // Posições dos pontos encontrados no array de resultado.
    public static final int[] indexMapA = {};
    public static final int[] indexMapB = {};

    // Proporções das larguras dos padrões procurados.
    public static final int[] ratiosA = {};
    public static final int[] ratiosB = {};

    public static ArrayList<Point[]> detect(BitGrid source) {
        ArrayList<Point[]> list = new ArrayList<>();
        int height = source.height;
        if (height > 0) {
            int width = source.width;
            Point[] resultPointArray = new Point[8];
            Point[] points = locateFinders(source, height, width, 0, 0, ratiosA);
            for (int i = 0; i < 4; i++) {
                resultPointArray[indexMapA[i]] = points[i];
            }
            int x = 0, y = 0;
            Point element = resultPointArray[4];
            if (element != null) {
                x = (int) element.x;
                y = (int) element.y;
            }
            points = locateFinders(source, height, width, y, x, ratiosB);
            for (int i = 0; i < 4; i++) {
                resultPointArray[indexMapB[i]] = points[i];
            }
            if (resultPointArray[0] != null || resultPointArray[3] != null) {
                list.add(resultPointArray);
            }
        }
        return list;
    }

    public static int[] scanSegment(BitGrid source, int x0, int y0, int x1, int[] ratios, int[] counts) {
        for (int i = 0; i < counts.length; i++) {
            counts[i] = 0;
        }
        int idx = 0;
        int j = x0;
        while (source.get(j, y0) && j > 0 && idx++ < 3) {
            j--;
        }
        int ratiosNum = ratios.length;
        boolean isWhite = false;
        int ratiosCur = 0;
        int x = j;
        while (x < x1) {
            if (source.get(x, y0) != isWhite) {
                counts[ratiosCur]++;
            }
            else {
                if (ratiosCur == ratiosNum - 1) {
                    float v = computeVariance(counts, ratios);
                    final float MAX_PATTERN_VARIANCE = 0.42f;
                    if (v < MAX_PATTERN_VARIANCE) {
                        return new int[]{j, x};
                    }
                    else {
                        j += counts[0] + counts[1];
                        System.arraycopy(counts, 2, counts, 0, ratiosCur - 1);
                        counts[ratiosCur - 1] = 0;
                        counts[ratiosCur] = 0;
                        ratiosCur--;
                    }
                }
                else {
                    ratiosCur++;
                }
                counts[ratiosCur] = 1;
                isWhite = !isWhite;
            }
            x++;
        }
        if (ratiosCur == ratiosNum - 1) {
            float v = computeVariance(counts, ratios);
            final float MAX_PATTERN_VARIANCE = 0.42f;
            if (v < MAX_PATTERN_VARIANCE) {
                return new int[]{j, x - 1};
            }
        }
        return null;
    }

    public static Point[] locateFinders(BitGrid source, int bottom, int right, int top, int left, int[] ratios) {
        Point[] destination = new Point[4];
        int[] counts = new int[ratios.length];
        int y = top;
        int baseLeft = left;
        int baseRight = right;

        {
            boolean hasFinder = false;

            // Pula 5 unidades de y.
            while (!hasFinder && y < bottom) {
                // Salva o primeiro segmento válido encontrado.
                int[] foundSegment = scanSegment(source, baseLeft, y, baseRight, ratios, counts);
                if (foundSegment != null) {
                    hasFinder = true;
                    int scanLine = y;
                    // Sobe uma unidade de y de cada vez.
                    while (scanLine > 0) {
                        // Procura por uma linha válida.
                        int[] scannedSegment = scanSegment(source, baseLeft, scanLine - 1, baseRight, ratios, counts);
                        // Se não encontrar uma linha válida, para.
                        if (scannedSegment == null) {
                            break;
                        }
                        // Se encontrar, atualiza segment com a linha atual.
                        foundSegment = scannedSegment;
                        scanLine--;
                    }
                    y = scanLine;
                    destination[0] = new Point(foundSegment[0], y);
                    destination[1] = new Point(foundSegment[1], y);
                }
                else {
                    y += 5;
                }
            }

            int scanLine = y + 1;
            if (hasFinder) {
                int[] foundSegment = {(int) destination[0].x, (int) destination[1].x};
                int gap = 0;
                while (scanLine < bottom) {
                    int[] scannedSegment = scanSegment(source, foundSegment[0], scanLine, baseRight, ratios, counts);
                    if (scannedSegment != null && Math.abs(foundSegment[0] - scannedSegment[0]) < 5 && Math.abs(foundSegment[1] - scannedSegment[1]) < 5) {
                        foundSegment = scannedSegment;
                        gap = 0;
                    }
                    else {
                        if (gap > 25) {
                            break;
                        }
                        gap++;
                    }
                    scanLine++;
                }
                scanLine -= gap + 1;
                destination[2] = new Point(foundSegment[0], scanLine);
                destination[3] = new Point(foundSegment[1], scanLine);
            }

            // Descarta padrões baixos demais.
            final int MIN_FINDER_HEIGHT = 10;
            if (scanLine - y < MIN_FINDER_HEIGHT) {
                Arrays.fill(destination, null);
            }

            return destination;
        }
    }

    public static float computeVariance(int[] counts, int[] ratios) {
        int countsLen = counts.length;
        int totalCount = 0;
        int totalRatio = 0;
        for (int x = 0; x < countsLen; x++) {
            totalCount += counts[x];
            totalRatio += ratios[x];
        }
        if (totalCount < totalRatio) {
            return Float.POSITIVE_INFINITY;
        }
        float ratioUnit = (float) totalCount / (float) totalRatio;
        float maxVariance = 0.8F * ratioUnit;
        float totalVariance = 0.0F;
        for (int x = 0; x < countsLen; x++) {
            int count = counts[x];
            float scaledRatio = (float) ratios[x] * ratioUnit;
            float varianceX = count > scaledRatio ? count - scaledRatio : scaledRatio - count;
            if (varianceX > maxVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += varianceX;
        }
        return totalVariance / (float) totalCount;
    }
}
