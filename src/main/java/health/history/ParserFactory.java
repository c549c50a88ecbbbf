/*
 * Picks a parser by a block's type code and hands it the payload after the header. Parsers are
 * built once per code and cached, so records from many blocks gather in one parser's items until
 * that parser is cleared.
 */
package health.history;

import com.brarivia.protocol.haylou.common.HealthDataType;
import com.caldatro.haylou.utils.LanguageHandler;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class ParserFactory {
    public final LinkedHashMap<Integer, DataParser> cache = new LinkedHashMap<>();

    public final DataParser getParser(int type) {
        if (cache.containsKey(type)) {
            return cache.get(type);
        }
        HealthDataType allType = HealthDataType.ALL;
        DataParser parser = null;
        switch (type) {
            case 0:
                parser = new StepDataParser();
                break;
            case 1: {
                parser = new SleepDataParser();
            }
            break;
            case 2:
                parser = new HeartDataParser();
                break;
            case 4:
                parser = new Spo2DataParser();
                break;
            case 8:
                parser = new SleepNapParser();
                break;
            case 6:
                parser = new StressDataParser();
                break;
            case 7:
                parser = new ActivityCountParser();
                break;
            case 5:
                parser = new SportDurationParser();
                break;
            case 9:
                parser = new NewSleepDataParser();
                break;
            // Codes without a case, such as 3, give null, which parse reports as 0; null is not
            // cached, so the code is resolved again next time.
            default:
                break;
        }
        if (parser != null) {
            cache.put(type, parser);
        }
        return parser;
    }

    /**
     * Parses one health block: a 10-byte header (type at 0, start time little-endian at 1..4, unit
     * length at 7) and the records after it. Returns 1 when a parser of its type took the block.
     */
    public final int parse(byte[] data) {
        // Blocks under 10 bytes return 0 without looking up a parser.
        DataParser parser = data.length < 10 ? null : getParser(data[0] & 0xff);
        if (parser == null) {
            return 0;
        }
        long date = LanguageHandler.bytesToIntLittleEndianAt(data, 1);
        // The payload copy starts at byte 10, so each parser indexes its units from 0.
        parser.parse2(date, data[7] & 0xff, Arrays.copyOfRange(data, 10, data.length));
        return 1;
    }
}
