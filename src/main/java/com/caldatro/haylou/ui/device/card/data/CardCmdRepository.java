/*
 * Builds the ordered lists of card commands sent to the device's contactless card applications.
 * Each static method returns a new OperationCommand with next_step set to "0" and a list of
 * Command entries whose string indexes count up from "0". Each entry holds a hex command string,
 * and some also hold a checker. Apart from the CPLC query, each builder matches the application
 * identifier string exactly. Most identifiers get a generic ISO 7816 SELECT by name first, while
 * three identifiers select a hardcoded application instead. The methods share no state, so they
 * can be called in any order, and each one logs its full result through LogUtil before returning
 * it.
 */
package com.caldatro.haylou.ui.device.card.data;

import dial.elements.DialHelpers;


import com.caldatro.haylou.ui.device.card.bean.OperationCommand;
import com.caldatro.lib_common.utils.LogUtil;

import java.util.ArrayList;

/**
 * Holds only static builders and caches nothing, so every call allocates new command objects that
 * the caller owns.
 */
public class CardCmdRepository {
    //=========================获取设备CPLC===========================================

    /**
     * cplc 查询
     */
    public static OperationCommand getCPLC() {
        // Needs no identifier: the result always has exactly one entry, at index "0", with no
        // checker.
        OperationCommand operationCommand = new OperationCommand();
        operationCommand.setNext_step("0");
        ArrayList<OperationCommand.Command> commands = new ArrayList<>();
        OperationCommand.Command command = new OperationCommand.Command();
        command.index = "0";
        command.command = "80CA9F7F00";
        commands.add(command);
        operationCommand.setCommands(commands);
        // The whole command list goes into the log through toString on every call, not just when
        // something fails.
        LogUtil.b("wl", "获取设备CPLC指令：" + operationCommand.toString());
        return operationCommand;
    }

    //=========================指令查询卡片余额===========================================

    /**
     * 指令查询余额
     */
    public static OperationCommand getCardBalanceCmd(String aid) {
        // The result is a SELECT of some application at index 0, then any extra selects, then the
        // balance read. An identifier that appears in neither switch gets only the generic SELECT
        // and no balance read. A null aid throws NullPointerException at the first switch, because
        // Java switches on a String by calling its hashCode.
        OperationCommand operationCommand = new OperationCommand();
        operationCommand.setNext_step("0");
        ArrayList<OperationCommand.Command> commands = new ArrayList<>();
        OperationCommand.Command command = new OperationCommand.Command();
        // Each of command, command1 and command2 is added at most once on any path, so no object
        // appears twice in the list even though the two switches share them.
        OperationCommand.Command command1 = new OperationCommand.Command();
        OperationCommand.Command command2 = new OperationCommand.Command();
        // these AIDs select their application in the second switch
        switch (aid) {
            case "A0000000031500869807010000000000":
            case "A0000000032660869807010000000000":
            case "A0000000033180869807010000000000":
                break;
            default:
                // Every identifier except the three listed above falls through to here, including
                // unknown ones, so index 0 becomes a SELECT by name built from the aid itself.
                command.index = "0";
                StringBuilder aidSplit = new StringBuilder();
                aidSplit.append("00A40400");
                // The byte after 00A40400 is the DialHelpers.lengthDivided(2, aid) result,
                // formatted as at least two hex digits and uppercased. The hardcoded SELECTs below
                // wrap 32-character identifiers and carry 10 in this position. A value above 255
                // would format to more than two digits.
                aidSplit.append(String.format("%02x", DialHelpers.lengthDivided(2, aid)).toUpperCase());
                aidSplit.append(aid);
                command.command = aidSplit.toString();
                commands.add(command);
                break;
        }
        // These identifiers need only one more step, because the generic SELECT at index 0 has
        // already opened their application, so the balance read takes index 1.
        switch (aid) {
            case "A00000063201010545005A48454E475A":
            case "A00000063201010522604E414E544F4E":
            case "A00000063201010571900059554C494E":
            case "A00000063201010557004841494E414E":
            case "A000000632010105442053484959414E":
            case "A000000632010105215053555A484F55":
            case "A0000006320101053000004845424549":
            case "A0000006320101051320004A494C494E":
            case "A00000063201010521304348414E475A":
            case "A000000632010105116044414C49414E":
            case "A0000006320101053610004846464549":
            case "A00000063201010510009156000014A1":
            case "A00000063201010531200053584D4F54":
            case "A00000063201010541004348414E4753":
            case "A00000063201010539305849414D454E":
            case "A0000006320101052140000057555849":
            case "A00000063201010553004755414E4758":
            case "A000000632010105710000005849414E":
            case "A00000063201010511005348454E474A":
            case "A00000063201010511215449414E4A49":
            case "A00000063201010512105348494A4941":
            case "A000000632010105850000004C415341":
                command1.index = "1";
                command1.command = "805C000204";
                // Only the balance read carries a checker, and its value 9000 is the ISO 7816
                // success status word.
                command1.checker = "9000";
                commands.add(command1);
                break;
            case "A0000000031500869807010000000000":
                // The first switch skipped this identifier, so index 0 is filled here with a
                // SELECT of a different, hardcoded application, and the balance is read from that
                // application rather than from the aid passed in.
                command.index = "0";
                command.command = "00A4040010A0000006320101051500484145524249";
                commands.add(command);
                command1.index = "1";
                command1.command = "805C000204";
                command1.checker = "9000";
                commands.add(command1);
                break;
            case "A0000000032660869807010000000000":
                command.index = "0";
                command.command = "00A4040010A00000063201010526600051494E4744";
                commands.add(command);
                command1.index = "1";
                command1.command = "805C000204";
                command1.checker = "9000";
                commands.add(command1);
                break;
            case "A0000000033180869807010000000000":
                command.index = "0";
                command.command = "00A4040010A00000063201010531805441495A484F";
                commands.add(command);
                command1.index = "1";
                command1.command = "805C000204";
                command1.checker = "9000";
                commands.add(command1);
                break;
            // This identifier went through the default of the first switch, so its own SELECT is
            // already at index 0. Index 1 sends 00A40000023F01, which moves the balance read to
            // index 2.
            case "A0000000033150869807010000000000":
                command1.index = "1";
                command1.command = "00A40000023F01";
                command2.index = "2";
                command2.command = "805C000204";
                command2.checker = "9000";
                commands.add(command1);
                commands.add(command2);
                break;
            // Same three-step shape as the case above, but index 1 sends 00A40000021001 instead.
            case "A0000053425748544B":
                command1.index = "1";
                command1.command = "00A40000021001";
                command2.index = "2";
                command2.command = "805C000204";
                command2.checker = "9000";
                commands.add(command1);
                commands.add(command2);
                break;

        }
        operationCommand.setCommands(commands);
        LogUtil.b("wl", "指令查询余额：" + operationCommand.toString());
        return operationCommand;
    }

    //====================================指令查询卡号===============================
    public static OperationCommand getCardNumberCmd(String aid) {
        // Uses the same two-switch layout as getCardBalanceCmd. However,
        // A00000063201010510009156000014A1 is not in the first group here, so that identifier
        // reaches the default and gets only its SELECT.
        OperationCommand operationCommand = new OperationCommand();
        operationCommand.setNext_step("0");
        ArrayList<OperationCommand.Command> commands = new ArrayList<>();
        OperationCommand.Command command = new OperationCommand.Command();
        OperationCommand.Command command1 = new OperationCommand.Command();
        OperationCommand.Command command2 = new OperationCommand.Command();
        // these AIDs select their application in the second switch
        switch (aid) {
            case "A0000000031500869807010000000000":
            case "A0000000032660869807010000000000":
            case "A0000000033180869807010000000000":
                break;
            default:
                command.index = "0";
                StringBuilder aidSplit = new StringBuilder();
                aidSplit.append("00A40400");
                aidSplit.append(String.format("%02x", DialHelpers.lengthDivided(2, aid)).toUpperCase());
                aidSplit.append(aid);
                command.command = aidSplit.toString();
                commands.add(command);
                break;
        }
        switch (aid) {
            case "A00000063201010545005A48454E475A":
            case "A00000063201010522604E414E544F4E":
            case "A00000063201010571900059554C494E":
            case "A00000063201010557004841494E414E":
            case "A000000632010105442053484959414E":
            case "A000000632010105215053555A484F55":
            case "A0000006320101053000004845424549":
            case "A0000006320101051320004A494C494E":
            case "A00000063201010521304348414E475A":
            case "A000000632010105116044414C49414E":

            case "A0000006320101053610004846464549":

            case "A00000063201010531200053584D4F54":
            case "A00000063201010541004348414E4753":
            case "A00000063201010539305849414D454E":
            case "A0000006320101052140000057555849":
            case "A00000063201010553004755414E4758":
            case "A000000632010105710000005849414E":
            case "A00000063201010511005348454E474A":
            case "A00000063201010511215449414E4A49":

            case "A00000063201010512105348494A4941":
            case "A000000632010105850000004C415341":
                command1.index = "1";
                command1.command = "00B0950000";
                // Here the checker is a comma-separated list of numbers rather than a status word,
                // and every read in this method except the last case reuses the same list.
                command1.checker = "21,40,48,56";
                commands.add(command1);
                break;
            case "A0000000031500869807010000000000":
                command.index = "0";
                command.command = "00A4040010A0000006320101051500484145524249";
                commands.add(command);
                command1.index = "1";
                command1.command = "00B0950000";
                command1.checker = "21,40,48,56";
                commands.add(command1);
                break;
            case "A0000000032660869807010000000000":
                command.index = "0";
                command.command = "00A4040010A00000063201010526600051494E4744";
                commands.add(command);
                command1.index = "1";
                // Unlike the balance path, this identifier also sends 00A40000023F01 at index 1,
                // which pushes the number read to index 2.
                command1.command = "00A40000023F01";
                command2.index = "2";
                command2.command = "00B0950000";
                command2.checker = "21,40,48,56";
                commands.add(command1);
                commands.add(command2);
                break;
            case "A0000000033180869807010000000000":
                command.index = "0";
                command.command = "00A4040010A00000063201010531805441495A484F";
                commands.add(command);
                command1.index = "1";
                command1.command = "00B0950000";
                command1.checker = "21,40,48,56";
                commands.add(command1);
                break;
            case "A0000000033150869807010000000000":
                command1.index = "1";
                command1.command = "00A40000023F01";
                command2.index = "2";
                command2.command = "00B0950000";
                command2.checker = "21,40,48,56";
                commands.add(command1);
                commands.add(command2);
                break;
            // For this identifier the number is read right after the generic SELECT at index 0,
            // using 00B08A0000 with a two-number checker.
            case "A0000053425748544B":
                command1.index = "1";
                command1.command = "00B08A0000";
                command1.checker = "0,10";
                commands.add(command1);
                break;
            // An unknown identifier ends up with only the generic SELECT that the first switch
            // added.
            default:
                break;
        }
        operationCommand.setCommands(commands);
        LogUtil.b("wl", "指令查询卡号：" + operationCommand.toString());
        return operationCommand;
    }

    /**
     * 指令查询有效期
     */
    public static OperationCommand getCardValidPeriod(String aid) {
        // Unlike the other lookups, every identifier gets the generic SELECT at index 0, including
        // the three that the other methods treat specially. Only A0000053425748544B gets more
        // commands, so any other aid returns a one-entry list.
        OperationCommand operationCommand = new OperationCommand();
        operationCommand.setNext_step("0");
        ArrayList<OperationCommand.Command> commands = new ArrayList<>();
        OperationCommand.Command command = new OperationCommand.Command();
        OperationCommand.Command command1 = new OperationCommand.Command();
        OperationCommand.Command command2 = new OperationCommand.Command();
        OperationCommand.Command command3 = new OperationCommand.Command();
        command.index = "0";
        StringBuilder aidSplit = new StringBuilder();
        aidSplit.append("00A40400");
        aidSplit.append(String.format("%02x", DialHelpers.lengthDivided(2, aid)).toUpperCase());
        aidSplit.append(aid);
        command.command = aidSplit.toString();
        commands.add(command);
        // A null aid would throw NullPointerException here from equals.
        if (aid.equals("A0000053425748544B")) {
            command1.index = "1";
            command1.command = "00A40000021001";
            command2.index = "2";
            // This command sits at index 2, between the file select and the read, the same order
            // getTransactionRecords uses for this identifier.
            command2.command = "0020000003123456";
            command3.index = "3";
            command3.command = "00B0950000";
            // Only the final read carries a checker, and its list differs from the one
            // getCardNumberCmd uses.
            command3.checker = "0,0,48,56";
            commands.add(command1);
            commands.add(command2);
            commands.add(command3);
        }
        operationCommand.setCommands(commands);
        LogUtil.b("wl", "指令查询有效期：" + operationCommand.toString());
        return operationCommand;
    }

    //=========================指令查询设备明细===========================================
    public static OperationCommand getTransactionRecords(String aid) {
        // In every case each entry's index equals its position in the list, across both SELECTs
        // and record reads. The longest result is 43 entries, indexes 0 to 42, produced by the
        // A0000000033180869807010000000000 case.
        OperationCommand operationCommand = new OperationCommand();
        operationCommand.setNext_step("0");
        ArrayList<OperationCommand.Command> commands = new ArrayList<>();
        OperationCommand.Command command = new OperationCommand.Command();
        OperationCommand.Command command1 = new OperationCommand.Command();
        OperationCommand.Command command2 = new OperationCommand.Command();
        // these AIDs select their application in the second switch
        switch (aid) {
            case "A0000000031500869807010000000000":
            case "A0000000032660869807010000000000":
            case "A0000000033180869807010000000000":
                break;
            default:
                command.index = "0";
                StringBuilder aidSplit = new StringBuilder();
                aidSplit.append("00A40400");
                aidSplit.append(String.format("%02x", DialHelpers.lengthDivided(2, aid)).toUpperCase());
                aidSplit.append(aid);
                command.command = aidSplit.toString();
                commands.add(command);
                break;
        }

        switch (aid) {
            case "A00000063201010545005A48454E475A":
            case "A00000063201010522604E414E544F4E":
            case "A00000063201010571900059554C494E":
            case "A00000063201010557004841494E414E":
            case "A000000632010105442053484959414E":
            case "A000000632010105215053555A484F55":
            case "A0000006320101053000004845424549":
            case "A0000006320101051320004A494C494E":
            case "A00000063201010521304348414E475A":
            case "A000000632010105116044414C49414E":

            case "A0000006320101053610004846464549":
            case "A00000063201010510009156000014A1":
            case "A00000063201010531200053584D4F54":
            case "A00000063201010541004348414E4753":
            case "A00000063201010539305849414D454E":
            case "A0000006320101052140000057555849":
            case "A00000063201010553004755414E4758":
            case "A000000632010105710000005849414E":
            case "A00000063201010511005348454E474A":
            case "A00000063201010511215449414E4A49":
            case "A00000063201010512105348494A4941":
            case "A000000632010105850000004C415341":


                // A new Command is created on every pass. Reusing a single object would leave
                // every list slot pointing to the same last-written command.
                for (int i = 1; i <= 10; i++) {
                    command1 = new OperationCommand.Command();
                    command1.index = String.valueOf(i);
                    // The record number i fills the third byte. Because "%02x" is not uppercased
                    // here, i = 10 gives 00B20aC400 with a lowercase a, and the loop covers
                    // records 1 to 10.
                    command1.command = "00B2" + String.format("%02x", i) + "C400";
                    commands.add(command1);
                }

                break;
            case "A0000000031500869807010000000000":
                command.index = "0";
                // Here index 0 selects this identifier itself with a hardcoded length byte of 10,
                // and a second application is selected later at index 12.
                command.command = "00A4040010A0000000031500869807010000000000";
                commands.add(command);
                command1.index = "1";
                command1.command = "00A40000023F01";
                commands.add(command1);
                // The loop variable runs from 2 to 11 while the record number is i - 1, so indexes
                // 2 to 11 read records 1 to 10.
                for (int i = 2; i <= 11; i++) {
                    if (i <= 11) {
                        command1 = new OperationCommand.Command();
                        command1.index = String.valueOf(i);
                        command1.command = "00B2" + String.format("%02x", i - 1) + "C400";
                        commands.add(command1);
                    }
                }
                // Index 12 continues the numbering after the ten reads. The next loop adds 12,
                // giving indexes 13 to 22 for records 1 to 10 of the second application.
                command2.index = "12";
                command2.command = "00A4040010A0000006320101051500484145524249";
                commands.add(command2);
                for (int i = 1; i <= 10; i++) {
                    command1 = new OperationCommand.Command();
                    command1.index = String.valueOf(i + 12);
                    command1.command = "00B2" + String.format("%02x", i) + "C400";
                    commands.add(command1);
                }
                break;
            case "A0000000032660869807010000000000":
                command.index = "0";
                // Same layout as the previous case, with this identifier selected at index 0 and a
                // different second application at index 12.
                command.command = "00A4040010A0000000032660869807010000000000";
                commands.add(command);
                command1.index = "1";
                command1.command = "00A40000023F01";
                commands.add(command1);
                for (int i = 2; i <= 11; i++) {
                    if (i <= 11) {
                        command1 = new OperationCommand.Command();
                        command1.index = String.valueOf(i);
                        command1.command = "00B2" + String.format("%02x", i - 1) + "C400";
                        commands.add(command1);
                    }
                }
                command2.index = "12";
                command2.command = "00A4040010A00000063201010526600051494E4744";
                commands.add(command2);
                for (int i = 1; i <= 10; i++) {
                    command1 = new OperationCommand.Command();
                    command1.index = String.valueOf(i + 12);
                    command1.command = "00B2" + String.format("%02x", i) + "C400";
                    commands.add(command1);
                }
                break;
            case "A0000000033180869807010000000000":
                command.index = "0";
                command.command = "00A4040010A0000000033180869807010000000000";
                commands.add(command);
                command1.index = "1";
                command1.command = "00A40000023F01";
                commands.add(command1);
                // Thirty reads in three bands of ten, each band restarting the record number at 1
                // and changing the fourth byte. For i = 2 to 11 it is C4, for 12 to 21 it is D4 (i
                // = 12 gives 00B201D400), and for 22 to 31 it is 84 (i = 31 gives 00B20a8400).
                for (int i = 2; i <= 31; i++) {
                    if (i <= 11) {
                        command1 = new OperationCommand.Command();
                        command1.index = String.valueOf(i);
                        command1.command = "00B2" + String.format("%02x", i - 1) + "C400";
                        commands.add(command1);
                    } else if (i <= 21) {
                        command1 = new OperationCommand.Command();
                        command1.index = String.valueOf(i);
                        command1.command = "00B2" + String.format("%02x", i - 11) + "D400";
                        commands.add(command1);
                    } else {
                        command1 = new OperationCommand.Command();
                        command1.index = String.valueOf(i);
                        command1.command = "00B2" + String.format("%02x", i - 21) + "8400";
                        commands.add(command1);
                    }
                }
                // Because the bands end at index 31, the second application's SELECT is index 32
                // and its reads take indexes 33 to 42.
                command2.index = "32";
                command2.command = "00A4040010A00000063201010531805441495A484F";
                commands.add(command2);
                for (int i = 1; i <= 10; i++) {
                    command1 = new OperationCommand.Command();
                    command1.index = String.valueOf(i + 32);
                    command1.command = "00B2" + String.format("%02x", i) + "C400";
                    commands.add(command1);
                }
                break;
            // There is no SELECT in this case because the default of the first switch already put
            // this identifier's SELECT at index 0. It repeats the thirty-read pattern of the
            // previous case but has no second application.
            case "A0000000033150869807010000000000":
                command1.index = "1";
                command1.command = "00A40000023F01";
                commands.add(command1);
                for (int i = 2; i <= 31; i++) {
                    if (i <= 11) {
                        command1 = new OperationCommand.Command();
                        command1.index = String.valueOf(i);
                        command1.command = "00B2" + String.format("%02x", i - 1) + "C400";
                        commands.add(command1);
                    } else if (i <= 21) {
                        command1 = new OperationCommand.Command();
                        command1.index = String.valueOf(i);
                        command1.command = "00B2" + String.format("%02x", i - 11) + "D400";
                        commands.add(command1);
                    } else {
                        command1 = new OperationCommand.Command();
                        command1.index = String.valueOf(i);
                        command1.command = "00B2" + String.format("%02x", i - 21) + "8400";
                        commands.add(command1);
                    }
                }
                break;
            case "A0000053425748544B":
                command1.index = "1";
                command1.command = "00A40000021001";
                command2.index = "2";
                command2.command = "0020000003123456";
                commands.add(command1);
                commands.add(command2);
                // Indexes 1 and 2 are taken by the file select and 0020000003123456, so the loop
                // adds 2 and its reads take indexes 3 to 12.
                for (int i = 1; i <= 10; i++) {
                    command1 = new OperationCommand.Command();
                    command1.index = String.valueOf(i + 2);
                    command1.command = "00B2" + String.format("%02x", i) + "C400";
                    commands.add(command1);
                }
                break;
        }
        operationCommand.setCommands(commands);
        LogUtil.b("wl", "指令查询设备交易明细：" + operationCommand.toString());
        return operationCommand;
    }
}
