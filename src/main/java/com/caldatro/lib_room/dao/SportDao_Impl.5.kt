package com.caldatro.lib_room.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.converter.IntegerConverterEmpty
import com.caldatro.lib_room.converter.LatlngConverter
import com.caldatro.lib_room.converter.PaceLapConverter
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.lib_room.table.PaceLap
import com.caldatro.lib_room.table.SportBasicTable
import com.caldatro.lib_room.table.SportTable
import java.util.Date

/**
 * Each instance owns its own array, point and lap converters. DateConverter is called without an
 * instance, so no per-DAO date state exists here.
 */
class SportDao_Impl : SportDao {
  private val __integerConverterEmpty: IntegerConverterEmpty = IntegerConverterEmpty()

  private val __latlngConverter: LatlngConverter = LatlngConverter()

  private val __paceLapConverter: PaceLapConverter = PaceLapConverter()

  // Binds the start time and the two flags, then maps every row to a SportTable.
  private fun queryDateStartTimeIsLoadUpdateASC(
    _sql: String,
    startTime: Long,
    isLoad: Boolean,
    isUpdate: Boolean,
    _connection: SQLiteConnection,
  ): List<SportTable> {
    // The statement is closed in the finally block, so it is released whether every row maps
    // cleanly or a lookup or conversion throws. The connection belongs to the caller and is left
    // open.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    val _result: MutableList<SportTable>
    try {
      // Placeholders are bound by position 1 to 3, so the SQL must list them in this order: start
      // time, then the load flag, then the update flag.
      _stmt.bindLong(1, startTime)
      // SQLite has no boolean type, so each flag is bound as the integer 1 or 0.
      _stmt.bindLong(2, (if (isLoad) 1 else 0).toLong())
      _stmt.bindLong(3, (if (isUpdate) 1 else 0).toLong())
      // Indices are looked up by name once before the loop, so the SELECT may order its columns
      // freely. Every column named here must be present, or the lookup throws before any row is
      // read.
      val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
      val _cursorIndexOfBLEADDRESS: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
      val _cursorIndexOfENDTIME: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
      val _cursorIndexOfDURATION: Int = getColumnIndexOrThrow(_stmt, "DURATION")
      val _cursorIndexOfTYPE: Int = getColumnIndexOrThrow(_stmt, "TYPE")
      val _cursorIndexOfSTEPS: Int = getColumnIndexOrThrow(_stmt, "STEPS")
      val _cursorIndexOfCAL: Int = getColumnIndexOrThrow(_stmt, "CAL")
      val _cursorIndexOfSPEED: Int = getColumnIndexOrThrow(_stmt, "SPEED")
      val _cursorIndexOfTARGET: Int = getColumnIndexOrThrow(_stmt, "TARGET")
      val _cursorIndexOfDISTANCE: Int = getColumnIndexOrThrow(_stmt, "DISTANCE")
      val _cursorIndexOfHEARRATEINTERVAL: Int = getColumnIndexOrThrow(_stmt, "HEARRATE_INTERVAL")
      val _cursorIndexOfAVRHEARTRATE: Int = getColumnIndexOrThrow(_stmt, "AVR_HEART_RATE")
      val _cursorIndexOfMAXHEARTRATE: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
      val _cursorIndexOfMINHEARTRATE: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
      val _cursorIndexOfSPORTCOUNTER: Int = getColumnIndexOrThrow(_stmt, "SPORTCOUNTER")
      val _cursorIndexOfSWIMSTYLE: Int = getColumnIndexOrThrow(_stmt, "SWIM_STYLE")
      val _cursorIndexOfSWOLF: Int = getColumnIndexOrThrow(_stmt, "SWOLF")
      val _cursorIndexOfTRIPTIMES: Int = getColumnIndexOrThrow(_stmt, "TRIP_TIMES")
      val _cursorIndexOfPADDLECOUNT: Int = getColumnIndexOrThrow(_stmt, "PADDLE_COUNT")
      val _cursorIndexOfPADDLESPEED: Int = getColumnIndexOrThrow(_stmt, "PADDLE_SPEED")
      val _cursorIndexOfHEARTRATE: Int = getColumnIndexOrThrow(_stmt, "HEARTRATE")
      val _cursorIndexOfSPEEDARRAY: Int = getColumnIndexOrThrow(_stmt, "SPEED_ARRAY")
      val _cursorIndexOfSPACEARRAY: Int = getColumnIndexOrThrow(_stmt, "SPACE_ARRAY")
      val _cursorIndexOfPOINTS: Int = getColumnIndexOrThrow(_stmt, "POINTS")
      val _cursorIndexOfCOORDTYPE: Int = getColumnIndexOrThrow(_stmt, "COORD_TYPE")
      val _cursorIndexOfPOINTSISLOAD: Int = getColumnIndexOrThrow(_stmt, "POINTS_IS_LOAD")
      val _cursorIndexOfISUPDATE: Int = getColumnIndexOrThrow(_stmt, "IS_UPDATE")
      val _cursorIndexOfISNOALLDATA: Int = getColumnIndexOrThrow(_stmt, "IS_NO_ALL_DATA")
      val _cursorIndexOfDATASOURCE: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
      val _cursorIndexOfAVGSTEPFREQ: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_FREQ")
      val _cursorIndexOfAVGSTEPSTRIDE: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_STRIDE")
      val _cursorIndexOfASCENT: Int = getColumnIndexOrThrow(_stmt, "ASCENT")
      val _cursorIndexOfDESCEND: Int = getColumnIndexOrThrow(_stmt, "DESCEND")
      val _cursorIndexOfSWIMMINGPOOLLENGTH: Int = getColumnIndexOrThrow(_stmt,
          "SWIMMING_POOL_LENGTH")
      val _cursorIndexOfSWOLFLIST: Int = getColumnIndexOrThrow(_stmt, "SWOLF_LIST")
      val _cursorIndexOfMAXCONSECUTIVEJUMPS: Int = getColumnIndexOrThrow(_stmt,
          "MAX_CONSECUTIVE_JUMPS")
      val _cursorIndexOfROPETRIPSCOUNTS: Int = getColumnIndexOrThrow(_stmt, "ROPE_TRIPS_COUNTS")
      val _cursorIndexOfMAXMET: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
      val _cursorIndexOfISDELETE: Int = getColumnIndexOrThrow(_stmt, "IS_DELETE")
      val _cursorIndexOfMOVINGTIME: Int = getColumnIndexOrThrow(_stmt, "MOVING_TIME")
      val _cursorIndexOfUNIONSPORTKEY: Int = getColumnIndexOrThrow(_stmt, "UNION_SPORT_KEY")
      val _cursorIndexOfPACELAPLIST: Int = getColumnIndexOrThrow(_stmt, "PACE_LAP_LIST")
      val _cursorIndexOfEFFECTINFO: Int = getColumnIndexOrThrow(_stmt, "EFFECT_INFO")
      val _cursorIndexOfSPORTSLOAD: Int = getColumnIndexOrThrow(_stmt, "SPORTS_LOAD")
      val _cursorIndexOfRECOVERYTIME: Int = getColumnIndexOrThrow(_stmt, "RECOVERY_TIME")
      val _cursorIndexOfTRAININGFEEL: Int = getColumnIndexOrThrow(_stmt, "TRAINING_FEEL")
      val _cursorIndexOfPULLTIME: Int = getColumnIndexOrThrow(_stmt, "PULL_TIME")
      val _cursorIndexOfFREETIME: Int = getColumnIndexOrThrow(_stmt, "FREE_TIME")
      // When no row matches, the result is an empty list, never null.
      _result = ArrayList<SportTable>()
      while (_stmt.step()) {
        val _item: SportTable
        val _tmpStartTime: Date?
        _tmpStartTime = DateConverter.toDate(if (_stmt.isNull(_cursorIndexOfStartTime)) null else _stmt.getLong(_cursorIndexOfStartTime))
        val _tmpBLEADDRESS: String?
        if (_stmt.isNull(_cursorIndexOfBLEADDRESS)) {
          _tmpBLEADDRESS = null
        } else {
          _tmpBLEADDRESS = _stmt.getText(_cursorIndexOfBLEADDRESS)
        }
        val _tmpENDTIME: Date?
        _tmpENDTIME = DateConverter.toDate(if (_stmt.isNull(_cursorIndexOfENDTIME)) null else _stmt.getLong(_cursorIndexOfENDTIME))
        // Non-null integer columns are read without a null check, so a NULL here reads as 0 under
        // SQLite's conversion rules.
        val _tmpDURATION: Int
        // toInt() keeps only the low 32 bits, so a stored 4294967297 comes back as 1, and
        // 2147483648 comes back as -2147483648.
        _tmpDURATION = _stmt.getLong(_cursorIndexOfDURATION).toInt()
        val _tmpTYPE: Int
        _tmpTYPE = _stmt.getLong(_cursorIndexOfTYPE).toInt()
        val _tmpSTEPS: Int
        _tmpSTEPS = _stmt.getLong(_cursorIndexOfSTEPS).toInt()
        val _tmpCAL: Int
        _tmpCAL = _stmt.getLong(_cursorIndexOfCAL).toInt()
        val _tmpSPEED: Int
        _tmpSPEED = _stmt.getLong(_cursorIndexOfSPEED).toInt()
        val _tmpTARGET: String?
        if (_stmt.isNull(_cursorIndexOfTARGET)) {
          _tmpTARGET = null
        } else {
          _tmpTARGET = _stmt.getText(_cursorIndexOfTARGET)
        }
        val _tmpDISTANCE: Float
        // The column is read as a double but narrowed to Float, which holds about 7 significant
        // digits. For example, 16777217.0 reads back as 16777216.0.
        _tmpDISTANCE = _stmt.getDouble(_cursorIndexOfDISTANCE).toFloat()
        val _tmpHEARRATEINTERVAL: Int
        _tmpHEARRATEINTERVAL = _stmt.getLong(_cursorIndexOfHEARRATEINTERVAL).toInt()
        val _tmpAVRHEARTRATE: Int
        _tmpAVRHEARTRATE = _stmt.getLong(_cursorIndexOfAVRHEARTRATE).toInt()
        val _tmpMAXHEARTRATE: Int
        _tmpMAXHEARTRATE = _stmt.getLong(_cursorIndexOfMAXHEARTRATE).toInt()
        val _tmpMINHEARTRATE: Int
        _tmpMINHEARTRATE = _stmt.getLong(_cursorIndexOfMINHEARTRATE).toInt()
        val _tmpSPORTCOUNTER: Int
        _tmpSPORTCOUNTER = _stmt.getLong(_cursorIndexOfSPORTCOUNTER).toInt()
        val _tmpSWIMSTYLE: Int
        _tmpSWIMSTYLE = _stmt.getLong(_cursorIndexOfSWIMSTYLE).toInt()
        val _tmpSWOLF: Int
        _tmpSWOLF = _stmt.getLong(_cursorIndexOfSWOLF).toInt()
        val _tmpTRIPTIMES: Int
        _tmpTRIPTIMES = _stmt.getLong(_cursorIndexOfTRIPTIMES).toInt()
        val _tmpPADDLECOUNT: Int
        _tmpPADDLECOUNT = _stmt.getLong(_cursorIndexOfPADDLECOUNT).toInt()
        val _tmpPADDLESPEED: Int
        _tmpPADDLESPEED = _stmt.getLong(_cursorIndexOfPADDLESPEED).toInt()
        val _tmpHEARTRATE: IntArray?
        val _tmp: String?
        if (_stmt.isNull(_cursorIndexOfHEARTRATE)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_cursorIndexOfHEARTRATE)
        }
        // The same integer-array converter serves the heart-rate, speed, space and swolf columns.
        // A NULL column reaches it as null, and what comes back for null or empty text is the
        // converter's rule, not this method's.
        _tmpHEARTRATE = __integerConverterEmpty.convertToEntityProperty(_tmp)
        val _tmpSPEEDARRAY: IntArray?
        val _tmp_1: String?
        if (_stmt.isNull(_cursorIndexOfSPEEDARRAY)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_cursorIndexOfSPEEDARRAY)
        }
        _tmpSPEEDARRAY = __integerConverterEmpty.convertToEntityProperty(_tmp_1)
        val _tmpSPACEARRAY: IntArray?
        val _tmp_2: String?
        if (_stmt.isNull(_cursorIndexOfSPACEARRAY)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_cursorIndexOfSPACEARRAY)
        }
        _tmpSPACEARRAY = __integerConverterEmpty.convertToEntityProperty(_tmp_2)
        val _tmpPOINTS: List<LatlngPoint>?
        val _tmp_3: String?
        if (_stmt.isNull(_cursorIndexOfPOINTS)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_cursorIndexOfPOINTS)
        }
        _tmpPOINTS = __latlngConverter.convertToEntityProperty(_tmp_3)
        val _tmpCOORDTYPE: Int
        _tmpCOORDTYPE = _stmt.getLong(_cursorIndexOfCOORDTYPE).toInt()
        val _tmpPOINTSISLOAD: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_cursorIndexOfPOINTSISLOAD).toInt()
        // Any nonzero value counts as true, so 2 or -1 read as true, and a NULL reads as 0 and so
        // as false.
        _tmpPOINTSISLOAD = _tmp_4 != 0
        val _tmpISUPDATE: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_cursorIndexOfISUPDATE).toInt()
        _tmpISUPDATE = _tmp_5 != 0
        val _tmpISNOALLDATA: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_cursorIndexOfISNOALLDATA).toInt()
        _tmpISNOALLDATA = _tmp_6 != 0
        val _tmpDATASOURCE: Int?
        if (_stmt.isNull(_cursorIndexOfDATASOURCE)) {
          _tmpDATASOURCE = null
        } else {
          _tmpDATASOURCE = _stmt.getLong(_cursorIndexOfDATASOURCE).toInt()
        }
        val _tmpAVGSTEPFREQ: Int
        _tmpAVGSTEPFREQ = _stmt.getLong(_cursorIndexOfAVGSTEPFREQ).toInt()
        val _tmpAVGSTEPSTRIDE: Int
        _tmpAVGSTEPSTRIDE = _stmt.getLong(_cursorIndexOfAVGSTEPSTRIDE).toInt()
        val _tmpASCENT: Int
        _tmpASCENT = _stmt.getLong(_cursorIndexOfASCENT).toInt()
        val _tmpDESCEND: Int
        _tmpDESCEND = _stmt.getLong(_cursorIndexOfDESCEND).toInt()
        val _tmpSWIMMINGPOOLLENGTH: Int
        _tmpSWIMMINGPOOLLENGTH = _stmt.getLong(_cursorIndexOfSWIMMINGPOOLLENGTH).toInt()
        val _tmpSWOLFLIST: IntArray?
        val _tmp_7: String?
        if (_stmt.isNull(_cursorIndexOfSWOLFLIST)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_cursorIndexOfSWOLFLIST)
        }
        _tmpSWOLFLIST = __integerConverterEmpty.convertToEntityProperty(_tmp_7)
        val _tmpMAXCONSECUTIVEJUMPS: Int
        _tmpMAXCONSECUTIVEJUMPS = _stmt.getLong(_cursorIndexOfMAXCONSECUTIVEJUMPS).toInt()
        val _tmpROPETRIPSCOUNTS: Int
        _tmpROPETRIPSCOUNTS = _stmt.getLong(_cursorIndexOfROPETRIPSCOUNTS).toInt()
        val _tmpMAXMET: Int
        _tmpMAXMET = _stmt.getLong(_cursorIndexOfMAXMET).toInt()
        val _tmpISDELETE: Int
        // IS_DELETE stays an Int rather than a Boolean, so values other than 0 and 1 are kept as
        // stored.
        _tmpISDELETE = _stmt.getLong(_cursorIndexOfISDELETE).toInt()
        val _tmpMOVINGTIME: Long
        // MOVING_TIME is the only integer column kept as Long, so it is not truncated to 32 bits.
        _tmpMOVINGTIME = _stmt.getLong(_cursorIndexOfMOVINGTIME)
        val _tmpUNIONSPORTKEY: String?
        if (_stmt.isNull(_cursorIndexOfUNIONSPORTKEY)) {
          _tmpUNIONSPORTKEY = null
        } else {
          _tmpUNIONSPORTKEY = _stmt.getText(_cursorIndexOfUNIONSPORTKEY)
        }
        val _tmpPACELAPLIST: List<PaceLap>?
        val _tmp_8: String?
        if (_stmt.isNull(_cursorIndexOfPACELAPLIST)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_cursorIndexOfPACELAPLIST)
        }
        _tmpPACELAPLIST = __paceLapConverter.convertToEntityProperty(_tmp_8)
        val _tmpEFFECTINFO: String?
        if (_stmt.isNull(_cursorIndexOfEFFECTINFO)) {
          _tmpEFFECTINFO = null
        } else {
          _tmpEFFECTINFO = _stmt.getText(_cursorIndexOfEFFECTINFO)
        }
        val _tmpSPORTSLOAD: String?
        if (_stmt.isNull(_cursorIndexOfSPORTSLOAD)) {
          _tmpSPORTSLOAD = null
        } else {
          _tmpSPORTSLOAD = _stmt.getText(_cursorIndexOfSPORTSLOAD)
        }
        val _tmpRECOVERYTIME: Int
        _tmpRECOVERYTIME = _stmt.getLong(_cursorIndexOfRECOVERYTIME).toInt()
        val _tmpTRAININGFEEL: String?
        if (_stmt.isNull(_cursorIndexOfTRAININGFEEL)) {
          _tmpTRAININGFEEL = null
        } else {
          _tmpTRAININGFEEL = _stmt.getText(_cursorIndexOfTRAININGFEEL)
        }
        val _tmpPULLTIME: Int
        _tmpPULLTIME = _stmt.getLong(_cursorIndexOfPULLTIME).toInt()
        val _tmpFREETIME: Int
        _tmpFREETIME = _stmt.getLong(_cursorIndexOfFREETIME).toInt()
        // Arguments are positional and many share the Int type. A swap against the SportTable
        // constructor order still compiles and silently puts values in the wrong fields.
        _item = SportTable(_tmpStartTime,_tmpBLEADDRESS,_tmpENDTIME,_tmpDURATION,_tmpTYPE,_tmpSTEPS,_tmpCAL,_tmpSPEED,_tmpTARGET,_tmpDISTANCE,_tmpHEARRATEINTERVAL,_tmpAVRHEARTRATE,_tmpMAXHEARTRATE,_tmpMINHEARTRATE,_tmpSPORTCOUNTER,_tmpSWIMSTYLE,_tmpSWOLF,_tmpTRIPTIMES,_tmpPADDLECOUNT,_tmpPADDLESPEED,_tmpHEARTRATE,_tmpSPEEDARRAY,_tmpSPACEARRAY,_tmpPOINTS,_tmpCOORDTYPE,_tmpPOINTSISLOAD,_tmpISUPDATE,_tmpISNOALLDATA,_tmpDATASOURCE,_tmpAVGSTEPFREQ,_tmpAVGSTEPSTRIDE,_tmpASCENT,_tmpDESCEND,_tmpSWIMMINGPOOLLENGTH,_tmpSWOLFLIST,_tmpMAXCONSECUTIVEJUMPS,_tmpROPETRIPSCOUNTS,_tmpMAXMET,_tmpISDELETE,_tmpMOVINGTIME,_tmpUNIONSPORTKEY,_tmpPACELAPLIST,_tmpEFFECTINFO,_tmpSPORTSLOAD,_tmpRECOVERYTIME,_tmpTRAININGFEEL,_tmpPULLTIME,_tmpFREETIME)
        _result.add(_item)
      }
    } finally {
      _stmt.close()
    }
    return _result
  }

  // Reads the first row by column position into a SportBasicTable, or null when there is none.
  private fun queryEarliestSport(_sql: String, _connection: SQLiteConnection): SportBasicTable? {
    // Columns are read by fixed position 0 to 41, so the SELECT must return them in exactly this
    // order. A reordered or inserted column shifts every later field without any error, because
    // nothing is checked by name.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    val _result: SportBasicTable?
    try {
      // Only the first row is read and any further rows are ignored. Which row comes first is
      // decided by the SQL.
      if (_stmt.step()) {
        val _tmpStartTime: Date?
        _tmpStartTime = DateConverter.toDate(if (_stmt.isNull(0)) null else _stmt.getLong(0))
        val _tmpBLEADDRESS: String?
        if (_stmt.isNull(1)) {
          _tmpBLEADDRESS = null
        } else {
          _tmpBLEADDRESS = _stmt.getText(1)
        }
        val _tmpENDTIME: Date?
        _tmpENDTIME = DateConverter.toDate(if (_stmt.isNull(2)) null else _stmt.getLong(2))
        val _tmpDURATION: Int
        _tmpDURATION = _stmt.getLong(3).toInt()
        val _tmpTYPE: Int
        _tmpTYPE = _stmt.getLong(4).toInt()
        val _tmpSTEPS: Int
        _tmpSTEPS = _stmt.getLong(5).toInt()
        val _tmpCAL: Int
        _tmpCAL = _stmt.getLong(6).toInt()
        val _tmpSPEED: Int
        _tmpSPEED = _stmt.getLong(7).toInt()
        val _tmpTARGET: String?
        if (_stmt.isNull(8)) {
          _tmpTARGET = null
        } else {
          _tmpTARGET = _stmt.getText(8)
        }
        val _tmpDISTANCE: Float
        _tmpDISTANCE = _stmt.getDouble(9).toFloat()
        val _tmpHEARRATEINTERVAL: Int
        _tmpHEARRATEINTERVAL = _stmt.getLong(10).toInt()
        val _tmpAVRHEARTRATE: Int
        _tmpAVRHEARTRATE = _stmt.getLong(11).toInt()
        val _tmpMAXHEARTRATE: Int
        _tmpMAXHEARTRATE = _stmt.getLong(12).toInt()
        val _tmpMINHEARTRATE: Int
        _tmpMINHEARTRATE = _stmt.getLong(13).toInt()
        val _tmpSPORTCOUNTER: Int
        _tmpSPORTCOUNTER = _stmt.getLong(14).toInt()
        val _tmpSWIMSTYLE: Int
        _tmpSWIMSTYLE = _stmt.getLong(15).toInt()
        val _tmpSWOLF: Int
        _tmpSWOLF = _stmt.getLong(16).toInt()
        val _tmpTRIPTIMES: Int
        _tmpTRIPTIMES = _stmt.getLong(17).toInt()
        val _tmpPADDLECOUNT: Int
        _tmpPADDLECOUNT = _stmt.getLong(18).toInt()
        val _tmpPADDLESPEED: Int
        _tmpPADDLESPEED = _stmt.getLong(19).toInt()
        // Position 20 is COORD_TYPE here because this row type has no heart-rate, speed, space or
        // point arrays. Positions from this point on therefore differ from the SportTable mapping.
        val _tmpCOORDTYPE: Int
        _tmpCOORDTYPE = _stmt.getLong(20).toInt()
        val _tmpPOINTSISLOAD: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(21).toInt()
        _tmpPOINTSISLOAD = _tmp != 0
        val _tmpISUPDATE: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(22).toInt()
        _tmpISUPDATE = _tmp_1 != 0
        val _tmpISNOALLDATA: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(23).toInt()
        _tmpISNOALLDATA = _tmp_2 != 0
        val _tmpDATASOURCE: Int?
        if (_stmt.isNull(24)) {
          _tmpDATASOURCE = null
        } else {
          _tmpDATASOURCE = _stmt.getLong(24).toInt()
        }
        val _tmpAVGSTEPFREQ: Int
        _tmpAVGSTEPFREQ = _stmt.getLong(25).toInt()
        val _tmpAVGSTEPSTRIDE: Int
        _tmpAVGSTEPSTRIDE = _stmt.getLong(26).toInt()
        val _tmpASCENT: Int
        _tmpASCENT = _stmt.getLong(27).toInt()
        val _tmpDESCEND: Int
        _tmpDESCEND = _stmt.getLong(28).toInt()
        val _tmpSWIMMINGPOOLLENGTH: Int
        _tmpSWIMMINGPOOLLENGTH = _stmt.getLong(29).toInt()
        // The swolf list is not part of this row, so position 30 goes straight to max consecutive
        // jumps.
        val _tmpMAXCONSECUTIVEJUMPS: Int
        _tmpMAXCONSECUTIVEJUMPS = _stmt.getLong(30).toInt()
        val _tmpROPETRIPSCOUNTS: Int
        _tmpROPETRIPSCOUNTS = _stmt.getLong(31).toInt()
        val _tmpMAXMET: Int
        _tmpMAXMET = _stmt.getLong(32).toInt()
        val _tmpISDELETE: Int
        _tmpISDELETE = _stmt.getLong(33).toInt()
        val _tmpMOVINGTIME: Long
        _tmpMOVINGTIME = _stmt.getLong(34)
        val _tmpUNIONSPORTKEY: String?
        if (_stmt.isNull(35)) {
          _tmpUNIONSPORTKEY = null
        } else {
          _tmpUNIONSPORTKEY = _stmt.getText(35)
        }
        val _tmpPACELAPLIST: List<PaceLap>?
        val _tmp_3: String?
        if (_stmt.isNull(36)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(36)
        }
        // The pace-lap converter is the only converter used for this row type.
        _tmpPACELAPLIST = __paceLapConverter.convertToEntityProperty(_tmp_3)
        val _tmpEFFECTINFO: String?
        if (_stmt.isNull(37)) {
          _tmpEFFECTINFO = null
        } else {
          _tmpEFFECTINFO = _stmt.getText(37)
        }
        val _tmpSPORTSLOAD: String?
        if (_stmt.isNull(38)) {
          _tmpSPORTSLOAD = null
        } else {
          _tmpSPORTSLOAD = _stmt.getText(38)
        }
        val _tmpRECOVERYTIME: Int
        _tmpRECOVERYTIME = _stmt.getLong(39).toInt()
        val _tmpPULLTIME: Int
        // Training feel is not part of this row either, so pull time follows recovery time
        // directly at position 40.
        _tmpPULLTIME = _stmt.getLong(40).toInt()
        val _tmpFREETIME: Int
        _tmpFREETIME = _stmt.getLong(41).toInt()
        // The same positional rule applies as for SportTable: argument order must match the
        // SportBasicTable constructor.
        _result = SportBasicTable(_tmpStartTime,_tmpBLEADDRESS,_tmpENDTIME,_tmpDURATION,_tmpTYPE,_tmpSTEPS,_tmpCAL,_tmpSPEED,_tmpTARGET,_tmpDISTANCE,_tmpHEARRATEINTERVAL,_tmpAVRHEARTRATE,_tmpMAXHEARTRATE,_tmpMINHEARTRATE,_tmpSPORTCOUNTER,_tmpSWIMSTYLE,_tmpSWOLF,_tmpTRIPTIMES,_tmpPADDLECOUNT,_tmpPADDLESPEED,_tmpCOORDTYPE,_tmpPOINTSISLOAD,_tmpISUPDATE,_tmpISNOALLDATA,_tmpDATASOURCE,_tmpAVGSTEPFREQ,_tmpAVGSTEPSTRIDE,_tmpASCENT,_tmpDESCEND,_tmpSWIMMINGPOOLLENGTH,_tmpMAXCONSECUTIVEJUMPS,_tmpROPETRIPSCOUNTS,_tmpMAXMET,_tmpISDELETE,_tmpMOVINGTIME,_tmpUNIONSPORTKEY,_tmpPACELAPLIST,_tmpEFFECTINFO,_tmpSPORTSLOAD,_tmpRECOVERYTIME,_tmpPULLTIME,_tmpFREETIME)
      } else {
        _result = null
      }
    } finally {
      _stmt.close()
    }
    return _result
  }
}
