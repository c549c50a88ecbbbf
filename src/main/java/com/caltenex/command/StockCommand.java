package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPStockInfo;
import com.caltenex.ble.conn.bean.CRPStockPriceInfo;
import com.caltenex.ble.util.ByteUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;

public class StockCommand {

    public static final byte STOCK_CMD_HEADER = 0x0E;
    public static final byte STOCK_CODE_LEN = 0x1E;

    public static final byte SUBCMD_INFO = 0x00;
    public static final byte SUBCMD_PRICE = 0x01;
    public static final byte SUBCMD_DELETE = 0x02;
    public static final byte SUBCMD_QUERY = 0x03;
    public static final byte SUBCMD_CUSTOM = 0x04;
    public static final byte SUBCMD_RESET = 0x05;

    public static final long PRICE_SCALE = 10_000;

    public static byte[] queryStockListCmd() {
        return PacketBuilder.build((byte) 0xB9, new byte[]{});
    }

    public static byte[] queryStockPriceCmd() {
        return PacketBuilder.build((byte) 0xB9, new byte[]{});
    }

    public static byte[] getStockInfoCmd(CRPStockInfo stockInfo) {
        byte[] reqBytes = new byte[1 + 1 + 1 + 50 + STOCK_CODE_LEN + 20 + 10];

        reqBytes[0] = STOCK_CMD_HEADER;
        reqBytes[1] = SUBCMD_DELETE;
        reqBytes[2] = stockInfo.getId();

        int offset = 3;
        byte[] nameBytes = ByteUtils.toBytes(
                stockInfo.getAbbreviation(), 50, StandardCharsets.UTF_8);
        if (!ByteUtils.isEmpty(nameBytes)) {
            System.arraycopy(nameBytes, 0, reqBytes, offset, nameBytes.length);
        }

        offset += 50;
        byte[] codeBytes = ByteUtils.toBytes(
                stockInfo.getCode(), STOCK_CODE_LEN, StandardCharsets.UTF_8);
        if (!ByteUtils.isEmpty(codeBytes)) {
            System.arraycopy(codeBytes, 0, reqBytes, offset, codeBytes.length);
        }

        offset += STOCK_CODE_LEN;
        byte[] exchangeBytes = ByteUtils.toBytes(
                stockInfo.getExchange(), 20, StandardCharsets.UTF_8);
        if (!ByteUtils.isEmpty(exchangeBytes)) {
            System.arraycopy(exchangeBytes, 0, reqBytes, offset, exchangeBytes.length);
        }

        offset += 20;
        byte[] currencyBytes = ByteUtils.toBytes(
                stockInfo.getCurrency(), 10, StandardCharsets.UTF_8);
        if (!ByteUtils.isEmpty(currencyBytes)) {
            System.arraycopy(currencyBytes, 0, reqBytes, offset, currencyBytes.length);
        }

        return PacketBuilder.build((byte) 0xB9, reqBytes);
    }

    public static long toScaledLong(float value, long scale) {
        return new BigDecimal(String.valueOf(value))
                .multiply(new BigDecimal(scale))
                .longValue();
    }

    public static long scaleToLongRounded(float value, long scale) {
        return new BigDecimal(value)
                .setScale(2, RoundingMode.HALF_UP)
                .multiply(new BigDecimal(scale))
                .longValue();
    }

    public static byte[] getStockPriceCmd(CRPStockPriceInfo stockPriceInfo) {
        byte[] reqBytes = new byte[1 + 1 + 1 + 8 + 8 + 2 + 8 + 8 + 8 + 8 + 8 + 2 + 8 + 8 + 8 + 1];

        reqBytes[0] = STOCK_CMD_HEADER;
        reqBytes[1] = SUBCMD_QUERY;
        reqBytes[2] = stockPriceInfo.getId();

        int offset = 1 + 1 + 1;
        byte[] priceBytes = ByteUtils.long2eightBytes(
                toScaledLong(stockPriceInfo.getPrice(), PRICE_SCALE));
        System.arraycopy(priceBytes, 0, reqBytes, offset, priceBytes.length);

        offset += priceBytes.length;
        byte[] changeBytes = ByteUtils.long2eightBytes(
                toScaledLong(stockPriceInfo.getChange(), PRICE_SCALE));
        System.arraycopy(changeBytes, 0, reqBytes, offset, changeBytes.length);

        offset += changeBytes.length;
        byte[] changePercentBytes = ByteUtils.int2twoBytes(
                (int) scaleToLongRounded(stockPriceInfo.getChangePercent(), 100));
        System.arraycopy(changePercentBytes, 0, reqBytes, offset, changePercentBytes.length);

        offset += changePercentBytes.length;
        byte[] openingPriceBytes = ByteUtils.long2eightBytes(
                toScaledLong(stockPriceInfo.getOpeningPrice(), PRICE_SCALE));
        System.arraycopy(openingPriceBytes, 0, reqBytes, offset, openingPriceBytes.length);

        offset += openingPriceBytes.length;
        byte[] highestPriceBytes = ByteUtils.long2eightBytes(
                toScaledLong(stockPriceInfo.getHighestPrice(), PRICE_SCALE));
        System.arraycopy(highestPriceBytes, 0, reqBytes, offset, highestPriceBytes.length);

        offset += highestPriceBytes.length;
        byte[] lowestPriceBytes = ByteUtils.long2eightBytes(
                toScaledLong(stockPriceInfo.getLowestPrice(), PRICE_SCALE));
        System.arraycopy(lowestPriceBytes, 0, reqBytes, offset, lowestPriceBytes.length);

        offset += lowestPriceBytes.length;
        byte[] yearHighestPriceBytes = ByteUtils.long2eightBytes(
                toScaledLong(stockPriceInfo.getYearHighestPrice(), PRICE_SCALE));
        System.arraycopy(yearHighestPriceBytes, 0, reqBytes, offset, yearHighestPriceBytes.length);

        offset += yearHighestPriceBytes.length;
        byte[] yearLowestPriceBytes = ByteUtils.long2eightBytes(
                toScaledLong(stockPriceInfo.getYearLowestPrice(), PRICE_SCALE));
        System.arraycopy(yearLowestPriceBytes, 0, reqBytes, offset, yearLowestPriceBytes.length);

        offset += yearLowestPriceBytes.length;
        byte[] peBytes = ByteUtils
                .int2twoBytes((int) toScaledLong(stockPriceInfo.getPe(), 100));
        System.arraycopy(peBytes, 0, reqBytes, offset, peBytes.length);

        offset += peBytes.length;
        byte[] marketValueBytes = ByteUtils.long2eightBytes(stockPriceInfo.getMarketValue());
        System.arraycopy(marketValueBytes, 0, reqBytes, offset, marketValueBytes.length);

        offset += marketValueBytes.length;
        byte[] turnoverBytes = ByteUtils.long2eightBytes(stockPriceInfo.getTurnover());
        System.arraycopy(turnoverBytes, 0, reqBytes, offset, turnoverBytes.length);

        offset += turnoverBytes.length;
        byte[] averageBytes = ByteUtils.long2eightBytes(stockPriceInfo.getAverage());
        System.arraycopy(averageBytes, 0, reqBytes, offset, averageBytes.length);

        offset += averageBytes.length;
        reqBytes[offset] = (byte) (stockPriceInfo.isEnable() ? 0x00 : 0x01);
        return PacketBuilder.build((byte) 0xB9, reqBytes);
    }

    /**
     * stockId：要删除的股票 ID
     */
    public static byte[] deleteStockCmd(byte stockId) {
        byte[] reqBytes = new byte[]{STOCK_CMD_HEADER, SUBCMD_CUSTOM, stockId};
        return PacketBuilder.build((byte) 0xB9, reqBytes);
    }

    public static byte[] getStockDataCmd(byte[] value) {
        if (ByteUtils.isEmpty(value)) {
            return null;
        }

        byte[] reqBytes = new byte[1 + 1 + value.length];
        reqBytes[0] = STOCK_CMD_HEADER;
        reqBytes[1] = SUBCMD_RESET;

        System.arraycopy(value, 0, reqBytes, 2, value.length);
        return PacketBuilder.build((byte) 0xB9, reqBytes);
    }

}
