/*
 * Maps a numeric error code to a user-facing message in one of many languages, chosen by the
 * integer in the public language field. getErrorText first rejects a negative language. It then
 * tests the language against a chain of exact equality checks, and the matching block tests the
 * error code against one fixed set of codes and returns a string literal. A code missing from the
 * chosen block gives null rather than English text. A non-negative language that matches no block
 * drops to a final set that repeats the language 0 block. The field must be assigned before
 * lookups, because its default of -1 makes every call return null.
 */
package app.errors;

/**
 * The only state is the language field, so an instance serves one language at a time. Switching
 * language means assigning the field, and every later call reads the new value. Apart from the
 * negative test, nothing checks the value, so any int is accepted.
 */
public class LocalizedErrorText implements ErrorMessageSource {

        /**
         * Selects the message set. The -1 default takes the negative exit, so a fresh instance
         * returns null for every code until a caller assigns a value. Values 0 through 14, 17, 19,
         * 34 through 39 and 41 through 43 have their own blocks. The values 15, 16, 18, 20 through
         * 33, 40 and anything above 43 get the English fallback at the end. The field is public
         * and non-final, so any code holding the instance can change it between calls.
         */
        public int language = -1;

        /**
         * Returns the literal for the pair of language and errorCode, or null. Every block ends in
         * a return, so one call evaluates at most one block. Each language test is an exact
         * equality, so the order of the tests never changes which block answers. The results are
         * compile-time literals, so repeated calls return the same interned String instance.
         * Callers must handle null, which comes back for a negative language and for any code a
         * block does not list.
         */
        @Override
        public String getErrorText(int errorCode) {
            // The negative check runs before any table, so language -1 with errorCode 1 returns
            // null even though every block has code 1. Only negative values take this exit. Zero
            // is a real language and is handled by the next block.
            if (language < 0) {
                return null;
            }

            // English pack
            if (language == 0) {
                // Worked case: language 0 with errorCode 4 passes the negative check, matches this
                // block, and returns on the fourth comparison. The codes tested are 1 to 14, 18,
                // 19, 20, 50, 61, 1101 to 1104 and 80002, which makes 24 in all. The codes 15, 16
                // and 17, and every other gap, have no entry.
                if (errorCode == 1) return "Server error 1";
                if (errorCode == 2) return "Server error 2";
                if (errorCode == 3) return "Server error 3";
                if (errorCode == 4) return "Identification is empty";
                if (errorCode == 5) return "Request parameter error";
                if (errorCode == 6) return "TTS is not supported";
                if (errorCode == 7) return "STT is not supported";
                if (errorCode == 8) return "Insufficient times";
                // The apostrophe is written without an escape, so the returned text holds only the
                // apostrophe. The fallback block's copy of this line uses the
                // same form, so the two stay identical.
                if (errorCode == 9) return "Today's free times have been used up";
                // Codes 9 and 10 differ in text only by the daily qualifier. They are separate
                // entries, so each needs its own translation in every block.
                if (errorCode == 10) return "Free times have been used up";
                if (errorCode == 11) return "Paid function";
                if (errorCode == 12) return "Sensitive words involved, please try again";
                if (errorCode == 13) return "Please use a language supported by the watch";
                // Code 14 gives a progress text rather than a failure text. This method treats it
                // like any other code, so a caller that must handle it differently has to check
                // the number, not the string.
                if (errorCode == 14) return "Generating";
                if (errorCode == 18) return "Meeting creation failed";
                if (errorCode == 19) return "Health analysis failed";
                if (errorCode == 20) return "Binding limit reached";
                // Code 50 maps to the fourth server-error text, so the digit inside the message is
                // not the code. Codes 1, 2 and 3 carry digits that match their codes, but 50
                // carries 4, and reading the number back out of the text would give 4. Every block
                // keeps this same pairing.
                if (errorCode == 50) return "Server error 4";
                if (errorCode == 61) return "User verification failed";
                // Codes 1101 to 1104 sit in a range apart from the small codes and from 80002.
                // Each has its own equality test and nothing here treats them as a range, so a
                // nearby value such as 1105 returns null.
                if (errorCode == 1101) return "Request timeout";
                if (errorCode == 1102) return "Unable to access server";
                if (errorCode == 1103) return "Unknown error";
                if (errorCode == 1104) return "File upload failed";
                // 80002 is the largest code tested. Any larger or unlisted value misses every
                // comparison and reaches the null below.
                if (errorCode == 80002) return "There is no sound";
                // Ending the block with null, instead of letting control reach the fallback, means
                // an unknown code under language 0 returns null. For language 0 the choice has no
                // visible effect, since the fallback holds the same entries and also ends in null.
                return null;
            }

            // Simplified Chinese mirror
            if (language == 1) {
                // This block keeps the same code set and order as the English block. A new code
                // must get a line here and in every other block, including the fallback. A block
                // without that line returns null for the new code instead of borrowing another
                // language's text.
                if (errorCode == 1) return "服务器错误1";
                if (errorCode == 2) return "服务器错误2";
                if (errorCode == 3) return "服务器错误3";
                if (errorCode == 4) return "识别为空";
                if (errorCode == 5) return "请求参数错误";
                // The Latin abbreviations in codes 6 and 7 are lowercase here, unlike most other
                // blocks. The method applies no case change, so the caller receives exactly the
                // literal.
                if (errorCode == 6) return "不支持tts";
                if (errorCode == 7) return "不支持stt";
                if (errorCode == 8) return "次数不足";
                if (errorCode == 9) return "今日免费次数已用完";
                if (errorCode == 10) return "免费次数已用完";
                if (errorCode == 11) return "付费功能";
                if (errorCode == 12) return "涉及敏感词，请重试";
                if (errorCode == 13) return "请使用手表支持的语言";
                if (errorCode == 14) return "生成中";
                if (errorCode == 18) return "会议生成失败";
                if (errorCode == 19) return "健康分析失败";
                if (errorCode == 20) return "绑定已达上限";
                if (errorCode == 50) return "服务器错误4";
                if (errorCode == 61) return "用户验证失败";
                if (errorCode == 1101) return "请求超时";
                if (errorCode == 1102) return "无法访问服务器";
                if (errorCode == 1103) return "未知错误";
                if (errorCode == 1104) return "文件上传失败";
                if (errorCode == 80002) return "没有声音";
                // Reaching this line with language 1 means the code is not one of the 24 listed.
                // For example, errorCode 17 returns null here, because no block lists 17.
                return null;
            }

            // Traditional Chinese mirror
            if (language == 2) {
                // Worked case: language 2 with errorCode 9 fails the tests for 0 and 1, enters
                // here, and returns on the ninth comparison. The literals in this and most later
                // blocks hold non-ASCII characters. The file must therefore be compiled with a
                // source encoding that reads them correctly, such as UTF-8, or the returned text
                // comes out garbled.
                if (errorCode == 1) return "服務器錯誤1";
                if (errorCode == 2) return "服務器錯誤2";
                if (errorCode == 3) return "服務器錯誤3";
                if (errorCode == 4) return "識別為空";
                if (errorCode == 5) return "請求參數錯誤";
                if (errorCode == 6) return "不支持tts";
                if (errorCode == 7) return "不支持stt";
                if (errorCode == 8) return "次數不足";
                if (errorCode == 9) return "今日免費次數已用完";
                if (errorCode == 10) return "免費次數已用完";
                if (errorCode == 11) return "付費功能";
                if (errorCode == 12) return "涉及敏感詞，請重試";
                if (errorCode == 13) return "請使用手錶支持的語言";
                if (errorCode == 14) return "生成中";
                if (errorCode == 18) return "會議生成失敗";
                if (errorCode == 19) return "健康分析失敗";
                if (errorCode == 20) return "綁定已達上限";
                if (errorCode == 50) return "服務器錯誤4";
                if (errorCode == 61) return "用戶驗證失敗";
                if (errorCode == 1101) return "請求超時";
                if (errorCode == 1102) return "無法訪問服務器";
                if (errorCode == 1103) return "未知錯誤";
                if (errorCode == 1104) return "文件上傳失敗";
                if (errorCode == 80002) return "沒有聲音";
                // Like every block, this one has no English fallback inside it. Language 2 with an
                // unlisted code returns null here and never reaches the final English set.
                return null;
            }

            // Korean pack
            if (language == 3) {
                // Some Korean entries end with a full stop and others do not. Text is returned
                // verbatim, so any trailing punctuation reaches the caller exactly as written in
                // the literal.
                if (errorCode == 1) return "서버 오류 1";
                if (errorCode == 2) return "서버 오류 2";
                if (errorCode == 3) return "서버 오류 3";
                if (errorCode == 4) return "ID가 비어 있습니다.";
                if (errorCode == 5) return "요청 매개변수 오류";
                if (errorCode == 6) return "TTS가 지원되지 않습니다.";
                if (errorCode == 7) return "STT가 지원되지 않습니다.";
                if (errorCode == 8) return "시간 부족";
                if (errorCode == 9) return "오늘의 무료 시간이 모두 소진되었습니다.";
                if (errorCode == 10) return "무료 시간이 모두 소진되었습니다.";
                if (errorCode == 11) return "유료 기능";
                if (errorCode == 12) return "민감한 단어가 포함되어 있습니다. 다시 시도해 주세요.";
                if (errorCode == 13) return "시계에서 지원하는 언어를 사용하세요.";
                if (errorCode == 14) return "생성 중";
                if (errorCode == 18) return "회의 생성에 실패했습니다.";
                if (errorCode == 19) return "상태 분석 실패";
                if (errorCode == 20) return "바인딩 한도 도달";
                if (errorCode == 50) return "서버 오류 4";
                if (errorCode == 61) return "사용자 확인 실패";
                if (errorCode == 1101) return "요청 시간 초과";
                if (errorCode == 1102) return "서버에 액세스할 수 없습니다.";
                if (errorCode == 1103) return "알 수 없는 오류";
                if (errorCode == 1104) return "파일 업로드 실패";
                if (errorCode == 80002) return "소리가 없습니다";
                // Null here has the same meaning as in every other block: the language matched but
                // the code did not.
                return null;
            }

            // Thai pack
            if (language == 4) {
                // Thai text uses combining vowel and tone marks, which String.length() counts as
                // separate chars. A caller that truncates these messages by char count could split
                // a mark from its base letter.
                if (errorCode == 1) return "ข้อผิดพลาดเซิร์ฟเวอร์ 1";
                if (errorCode == 2) return "ข้อผิดพลาดเซิร์ฟเวอร์ 2";
                if (errorCode == 3) return "ข้อผิดพลาดเซิร์ฟเวอร์ 3";
                if (errorCode == 4) return "การระบุตัวตนว่างเปล่า";
                if (errorCode == 5) return "ข้อผิดพลาดพารามิเตอร์คำขอ";
                if (errorCode == 6) return "ไม่รองรับ TTS";
                if (errorCode == 7) return "ไม่รองรับ STT";
                if (errorCode == 8) return "เวลาไม่เพียงพอ";
                if (errorCode == 9) return "เวลาว่างของวันนี้หมดลงแล้ว";
                if (errorCode == 10) return "เวลาว่างหมดลงแล้ว";
                if (errorCode == 11) return "ฟังก์ชันแบบชำระเงิน";
                if (errorCode == 12) return "มีคำที่ละเอียดอ่อน โปรดลองอีกครั้ง";
                if (errorCode == 13) return "โปรดใช้ภาษาที่นาฬิการองรับ";
                if (errorCode == 14) return "กำลังสร้าง";
                if (errorCode == 18) return "การสร้างการประชุมล้มเหลว";
                if (errorCode == 19) return "การวิเคราะห์สถานะล้มเหลว";
                if (errorCode == 20) return "ถึงขีดจำกัดการผูกแล้ว";
                if (errorCode == 50) return "ข้อผิดพลาดเซิร์ฟเวอร์ 4";
                if (errorCode == 61) return "การตรวจสอบผู้ใช้ล้มเหลว";
                if (errorCode == 1101) return "หมดเวลาคำขอ";
                if (errorCode == 1102) return "ไม่สามารถเข้าถึงเซิร์ฟเวอร์ได้";
                if (errorCode == 1103) return "ข้อผิดพลาดที่ไม่รู้จัก";
                if (errorCode == 1104) return "การอัปโหลดไฟล์ล้มเหลว";
                if (errorCode == 80002) return "ไม่มีเสียง";
                // Language 4 with errorCode 0 returns null here, since no block tests code 0.
                return null;
            }

            // Japanese pack
            if (language == 5) {
                // For codes 1, 2, 3 and 50, the Japanese entries put a space before the digit, as
                // the English ones do. The four server-error texts differ only in their final
                // character.
                if (errorCode == 1) return "サーバーエラー 1";
                if (errorCode == 2) return "サーバーエラー 2";
                if (errorCode == 3) return "サーバーエラー 3";
                if (errorCode == 4) return "IDが空です";
                if (errorCode == 5) return "リクエストパラメータエラー";
                if (errorCode == 6) return "TTSはサポートされていません";
                if (errorCode == 7) return "STTはサポートされていません";
                if (errorCode == 8) return "回数が足りません";
                if (errorCode == 9) return "本日の無料回数を使い切りました";
                if (errorCode == 10) return "無料回数を使い切りました";
                if (errorCode == 11) return "有料機能";
                if (errorCode == 12) return "センシティブな言葉が含まれています。もう一度お試しください";
                if (errorCode == 13) return "ウォッチがサポートしている言語を使用してください";
                if (errorCode == 14) return "生成中";
                if (errorCode == 18) return "会議の作成に失敗しました";
                if (errorCode == 19) return "ヘルス分析に失敗しました";
                if (errorCode == 20) return "バインド制限に達しました";
                if (errorCode == 50) return "サーバーエラー 4";
                if (errorCode == 61) return "ユーザー認証に失敗しました";
                if (errorCode == 1101) return "リクエストがタイムアウトしました";
                if (errorCode == 1102) return "サーバーにアクセスできません";
                if (errorCode == 1103) return "不明なエラー";
                if (errorCode == 1104) return "ファイルのアップロードに失敗しました";
                if (errorCode == 80002) return "音はありません";
                // This return is reached only when language is 5 and none of the 24 codes matched.
                return null;
            }

            // Spanish pack
            if (language == 6) {
                // Language 6 lists the codes in the same order as language 0. Comparing this block
                // line by line with the English block is the quickest way to confirm that no code
                // was dropped after an edit.
                if (errorCode == 1) return "Error de servidor 1";
                if (errorCode == 2) return "Error de servidor 2";
                if (errorCode == 3) return "Error de servidor 3";
                if (errorCode == 4) return "Identificación vacía";
                if (errorCode == 5) return "Error en el parámetro de solicitud";
                if (errorCode == 6) return "TTS no compatible";
                if (errorCode == 7) return "STT no compatible";
                if (errorCode == 8) return "Tiempo insuficiente";
                if (errorCode == 9) return "Se han agotado los tiempos libres de hoy";
                if (errorCode == 10) return "Se han agotado los tiempos libres";
                if (errorCode == 11) return "Función de pago";
                if (errorCode == 12) return "Se han utilizado palabras sensibles; inténtalo de nuevo";
                if (errorCode == 13) return "Utiliza un idioma compatible con el reloj";
                if (errorCode == 14) return "Generando";
                if (errorCode == 18) return "Error en la creación de la reunión";
                if (errorCode == 19) return "Error en el análisis de salud";
                if (errorCode == 20) return "Límite de vinculación alcanzado";
                if (errorCode == 50) return "Error de servidor 4";
                if (errorCode == 61) return "Error en la verificación del usuario";
                if (errorCode == 1101) return "Tiempo de espera agotado";
                if (errorCode == 1102) return "No se puede acceder al servidor";
                if (errorCode == 1103) return "Error desconocido";
                if (errorCode == 1104) return "Error al subir el archivo";
                if (errorCode == 80002) return "No hay sonido";
                // A missing entry in this block would not raise an error anywhere. It would only
                // show up as a null result for language 6 and that code.
                return null;
            }

            // French pack
            if (language == 7) {
                // Worked case: language 7 with errorCode 1104 passes the negative check and eight
                // language tests, 0 through 7, before entering here. It then makes 23 code
                // comparisons and returns the entry just before 80002.
                if (errorCode == 1) return "Erreur serveur 1";
                if (errorCode == 2) return "Erreur serveur 2";
                if (errorCode == 3) return "Erreur serveur 3";
                if (errorCode == 4) return "Identification vide";
                if (errorCode == 5) return "Erreur de paramètre de requête";
                if (errorCode == 6) return "TTS non pris en charge";
                if (errorCode == 7) return "STT non pris en charge";
                if (errorCode == 8) return "Temps insuffisants";
                if (errorCode == 9) return "Temps gratuits du jour épuisés";
                if (errorCode == 10) return "Temps gratuits épuisés";
                if (errorCode == 11) return "Fonction payante";
                if (errorCode == 12) return "Mots sensibles impliqués, veuillez réessayer";
                if (errorCode == 13) return "Veuillez utiliser une langue prise en charge par la montre";
                if (errorCode == 14) return "Génération";
                if (errorCode == 18) return "La création de la réunion a échoué";
                // French text uses the same plain-apostrophe form as the English block.
                // Each apostrophe here ends up as a lone apostrophe in the returned string.
                // The same applies to the other French lines with an apostrophe.
                if (errorCode == 19) return "Échec de l'analyse de santé";
                if (errorCode == 20) return "Limite de liaison atteinte";
                if (errorCode == 50) return "Erreur serveur 4";
                if (errorCode == 61) return "Échec de la vérification de l'utilisateur";
                if (errorCode == 1101) return "Délai de requête expiré";
                if (errorCode == 1102) return "Impossible d'accéder au serveur";
                if (errorCode == 1103) return "Erreur inconnue";
                if (errorCode == 1104) return "Échec du téléchargement du fichier";
                if (errorCode == 80002) return "Il n'y a pas de son";
                // As in every block, an unmatched code ends here with null rather than dropping
                // into the next language test.
                return null;
            }

            // German pack
            if (language == 8) {
                // The German entries keep the digit for codes 1, 2, 3 and 50 at the end of the
                // text, so a caller can tell them apart by their final character.
                if (errorCode == 1) return "Serverfehler 1";
                if (errorCode == 2) return "Serverfehler 2";
                if (errorCode == 3) return "Serverfehler 3";
                if (errorCode == 4) return "Kennung ist leer";
                if (errorCode == 5) return "Anforderungsparameterfehler";
                if (errorCode == 6) return "TTS wird nicht unterstützt";
                if (errorCode == 7) return "STT wird nicht unterstützt";
                if (errorCode == 8) return "Nicht genügend Zeit";
                if (errorCode == 9) return "Heutige Freizeiten sind aufgebraucht";
                if (errorCode == 10) return "Freizeiten sind aufgebraucht";
                if (errorCode == 11) return "Kostenpflichtige Funktion";
                if (errorCode == 12) return "Sensible Wörter enthalten, bitte versuchen Sie es erneut";
                if (errorCode == 13) return "Bitte verwenden Sie eine von der Uhr unterstützte Sprache";
                if (errorCode == 14) return "Erstellung läuft";
                if (errorCode == 18) return "Fehler beim Erstellen des Meetings";
                if (errorCode == 19) return "Gesundheitsanalyse fehlgeschlagen";
                if (errorCode == 20) return "Bindungslimit erreicht";
                if (errorCode == 50) return "Serverfehler 4";
                if (errorCode == 61) return "Benutzerverifizierung fehlgeschlagen";
                if (errorCode == 1101) return "Anforderungstimeout";
                if (errorCode == 1102) return "Kein Zugriff auf den Server möglich";
                if (errorCode == 1103) return "Unbekannter Fehler";
                if (errorCode == 1104) return "Dateiupload fehlgeschlagen";
                if (errorCode == 80002) return "Es gibt keinen Ton";
                // Null here means language 8 matched but the code is not one of the 24 listed.
                return null;
            }

            // Italian pack
            if (language == 9) {
                // Code 14 is worded here as an ongoing action, and the method returns it through
                // the same path as the failure texts.
                if (errorCode == 1) return "Errore del server 1";
                if (errorCode == 2) return "Errore del server 2";
                if (errorCode == 3) return "Errore del server 3";
                if (errorCode == 4) return "Identificazione vuota";
                if (errorCode == 5) return "Errore nel parametro di richiesta";
                if (errorCode == 6) return "TTS non supportato";
                if (errorCode == 7) return "STT non supportato";
                if (errorCode == 8) return "Tempi insufficienti";
                if (errorCode == 9) return "Tempi gratuiti odierni esauriti";
                if (errorCode == 10) return "Tempi gratuiti esauriti";
                if (errorCode == 11) return "Funzione a pagamento";
                if (errorCode == 12) return "Parole sensibili coinvolte, riprovare";
                // Same plain-apostrophe form as the English and French blocks. The
                // Italian line for code 80002 uses it too.
                if (errorCode == 13) return "Utilizzare una lingua supportata dall'orologio";
                if (errorCode == 14) return "Generazione in corso";
                if (errorCode == 18) return "Creazione della riunione non riuscita";
                if (errorCode == 19) return "Analisi dello stato di integrità non riuscita";
                if (errorCode == 20) return "Limite di binding raggiunto";
                if (errorCode == 50) return "Errore del server 4";
                if (errorCode == 61) return "Verifica utente non riuscita";
                if (errorCode == 1101) return "Timeout della richiesta";
                if (errorCode == 1102) return "Impossibile accedere al server";
                if (errorCode == 1103) return "Errore sconosciuto";
                if (errorCode == 1104) return "Caricamento del file non riuscito";
                if (errorCode == 80002) return "Non c'è suono";
                // An unlisted code under language 9 stops here with null and never picks up the
                // English text.
                return null;
            }

            // Polish pack
            if (language == 10) {
                // The work per call grows with the position of both the language and the code. A
                // call for language 10 with errorCode 80002 makes the negative check, eleven
                // language comparisons and 24 code comparisons before it returns.
                if (errorCode == 1) return "Błąd serwera 1";
                if (errorCode == 2) return "Błąd serwera 2";
                if (errorCode == 3) return "Błąd serwera 3";
                if (errorCode == 4) return "Identyfikator jest pusty";
                if (errorCode == 5) return "Błąd parametru żądania";
                if (errorCode == 6) return "TTS nie jest obsługiwany";
                if (errorCode == 7) return "STT nie jest obsługiwany";
                if (errorCode == 8) return "Za mało czasu";
                if (errorCode == 9) return "Dzisiejszy bezpłatny czas został wykorzystany";
                if (errorCode == 10) return "Bezpłatny czas został wykorzystany";
                if (errorCode == 11) return "Funkcja płatna";
                if (errorCode == 12) return "Zawarte są słowa wrażliwe, spróbuj ponownie";
                if (errorCode == 13) return "Użyj języka obsługiwanego przez zegarek";
                if (errorCode == 14) return "Generowanie";
                if (errorCode == 18) return "Nie udało się utworzyć spotkania";
                if (errorCode == 19) return "Analiza stanu nie powiodła się";
                if (errorCode == 20) return "Osiągnięto limit powiązań";
                if (errorCode == 50) return "Błąd serwera 4";
                if (errorCode == 61) return "Weryfikacja użytkownika nie powiodła się";
                if (errorCode == 1101) return "Przekroczono limit czasu żądania";
                if (errorCode == 1102) return "Brak dostępu do serwera";
                if (errorCode == 1103) return "Nieznany błąd";
                if (errorCode == 1104) return "Nie udało się przesłać pliku";
                if (errorCode == 80002) return "Nie ma dźwięku";
                // Language 10 with an unknown code returns null at this point.
                return null;
            }

            // Portuguese pack
            if (language == 11) {
                // The digits for codes 1, 2, 3 and 50 are ASCII in this block, so they match the
                // English layout.
                if (errorCode == 1) return "Erro de servidor 1";
                if (errorCode == 2) return "Erro de servidor 2";
                if (errorCode == 3) return "Erro de servidor 3";
                if (errorCode == 4) return "A identificação está vazia";
                if (errorCode == 5) return "Erro de parâmetro de pedido";
                if (errorCode == 6) return "O TTS não é suportado";
                if (errorCode == 7) return "O STT não é suportado";
                if (errorCode == 8) return "Tempos insuficientes";
                if (errorCode == 9) return "Os tempos livres de hoje foram esgotados";
                if (errorCode == 10) return "Os tempos livres foram esgotados";
                if (errorCode == 11) return "Função paga";
                if (errorCode == 12) return "Palavras sensíveis envolvidas, tente novamente";
                if (errorCode == 13) return "Por favor, utilize um idioma suportado pelo relógio";
                if (errorCode == 14) return "Gerando";
                if (errorCode == 18) return "Falha na criação da reunião";
                if (errorCode == 19) return "A análise de saúde falhou";
                if (errorCode == 20) return "Limite de vinculação atingido";
                if (errorCode == 50) return "Erro de servidor 4";
                if (errorCode == 61) return "Falha na verificação do utilizador";
                if (errorCode == 1101) return "Tempo limite da solicitação";
                if (errorCode == 1102) return "Não é possível aceder ao servidor";
                if (errorCode == 1103) return "Erro desconhecido";
                if (errorCode == 1104) return "Falha no upload do ficheiro";
                if (errorCode == 80002) return "Não há som";
                // This null result is specific to language 11 and an unlisted code.
                return null;
            }

            // Russian pack
            if (language == 12) {
                // The Cyrillic text is returned unchanged. Any case conversion or truncation for
                // display is left to the caller.
                if (errorCode == 1) return "Ошибка сервера 1";
                if (errorCode == 2) return "Ошибка сервера 2";
                if (errorCode == 3) return "Ошибка сервера 3";
                if (errorCode == 4) return "Идентификатор пуст";
                if (errorCode == 5) return "Ошибка параметра запроса";
                if (errorCode == 6) return "TTS не поддерживается";
                if (errorCode == 7) return "STT не поддерживается";
                if (errorCode == 8) return "Недостаточно времени";
                if (errorCode == 9) return "Сегодняшнее бесплатное время использовано";
                if (errorCode == 10) return "Бесплатное время использовано";
                if (errorCode == 11) return "Платная функция";
                if (errorCode == 12) return "Использованы деликатные слова, попробуйте ещё раз";
                if (errorCode == 13) return "Используйте язык, поддерживаемый часами";
                if (errorCode == 14) return "Генерация";
                if (errorCode == 18) return "Не удалось создать встречу";
                if (errorCode == 19) return "Ошибка анализа работоспособности";
                if (errorCode == 20) return "Достигнут лимит привязки";
                if (errorCode == 50) return "Ошибка сервера 4";
                if (errorCode == 61) return "Ошибка проверки пользователя";
                if (errorCode == 1101) return "Время ожидания запроса истекло";
                if (errorCode == 1102) return "Невозможно получить доступ к серверу";
                if (errorCode == 1103) return "Неизвестная ошибка";
                if (errorCode == 1104) return "Ошибка загрузки файла";
                if (errorCode == 80002) return "Нет звука";
                // Language 12 with an unknown code returns null here.
                return null;
            }

            // Dutch pack
            if (language == 13) {
                // The Dutch entries keep the same order as the English block, so a missing line
                // shows as a length mismatch when the two blocks are compared.
                if (errorCode == 1) return "Serverfout 1";
                if (errorCode == 2) return "Serverfout 2";
                if (errorCode == 3) return "Serverfout 3";
                if (errorCode == 4) return "Identificatie is leeg";
                if (errorCode == 5) return "Fout in aanvraagparameter";
                if (errorCode == 6) return "TTS wordt niet ondersteund";
                if (errorCode == 7) return "STT wordt niet ondersteund";
                if (errorCode == 8) return "Onvoldoende tijd";
                if (errorCode == 9) return "De gratis tijd van vandaag is opgebruikt";
                if (errorCode == 10) return "Gratis tijd is opgebruikt";
                if (errorCode == 11) return "Betaalde functie";
                if (errorCode == 12) return "Gevoelige woorden betrokken, probeer het opnieuw";
                if (errorCode == 13) return "Gebruik een taal die door het horloge wordt ondersteund";
                if (errorCode == 14) return "Genereren";
                if (errorCode == 18) return "Vergadering aanmaken mislukt";
                if (errorCode == 19) return "Gezondheidsanalyse mislukt";
                if (errorCode == 20) return "Bindingslimiet bereikt";
                if (errorCode == 50) return "Serverfout 4";
                if (errorCode == 61) return "Gebruikersverificatie mislukt";
                if (errorCode == 1101) return "Time-out aanvraag";
                if (errorCode == 1102) return "Kan geen toegang krijgen tot de server";
                if (errorCode == 1103) return "Onbekende fout";
                if (errorCode == 1104) return "Bestand uploaden mislukt";
                if (errorCode == 80002) return "Er is geen geluid";
                // An unlisted code under language 13 ends here with null.
                return null;
            }

            // Arabic pack
            if (language == 14) {
                // The server-error texts here use Arabic-Indic digits rather than ASCII digits, so
                // searching the result for the ASCII character '1' finds nothing for code 1. The
                // Persian and Bengali blocks also use their own digit forms, while the Khmer block
                // keeps ASCII digits.
                if (errorCode == 1) return "خطأ في الخادم ١";
                if (errorCode == 2) return "خطأ في الخادم ٢";
                if (errorCode == 3) return "خطأ في الخادم ٣";
                if (errorCode == 4) return "التعريف فارغ";
                if (errorCode == 5) return "خطأ في معلمة الطلب";
                if (errorCode == 6) return "تحويل النص إلى كلام غير مدعوم";
                if (errorCode == 7) return "تحويل الكلام إلى نص غير مدعوم";
                if (errorCode == 8) return "عدد مرات غير كاف";
                if (errorCode == 9) return "تم استنفاد الأوقات المجانية لهذا اليوم";
                if (errorCode == 10) return "تم استنفاد الأوقات المجانية";
                if (errorCode == 11) return "وظيفة مدفوعة";
                if (errorCode == 12) return "كلمات حساسة متضمنة، يُرجى المحاولة مرة أخرى";
                if (errorCode == 13) return "يرجى استخدام لغة تدعمها الساعة";
                if (errorCode == 14) return "جاري التوليد";
                if (errorCode == 18) return "فشل إنشاء الاجتماع";
                if (errorCode == 19) return "فشل تحليل الحالة";
                if (errorCode == 20) return "تم الوصول إلى حد الربط";
                if (errorCode == 50) return "خطأ في الخادم ٤";
                if (errorCode == 61) return "فشل التحقق من المستخدم";
                if (errorCode == 1101) return "انتهت مهلة الطلب";
                if (errorCode == 1102) return "تعذر الوصول إلى الخادم";
                if (errorCode == 1103) return "خطأ غير معروف";
                if (errorCode == 1104) return "فشل تحميل الملف";
                if (errorCode == 80002) return "لا يوجد صوت";
                // Language 14 is the last of the consecutive values. The next block tests 17, so
                // 15 and 16 skip every block and reach the English fallback.
                return null;
            }

            // Hebrew pack
            if (language == 17) {
                // The Hebrew strings are right-to-left text, and codes 6 and 7 mix in Latin
                // abbreviations. The method does no bidirectional handling, so display direction
                // is left to the view that renders the text.
                if (errorCode == 1) return "שגיאת שרת 1";
                if (errorCode == 2) return "שגיאת שרת 2";
                if (errorCode == 3) return "שגיאת שרת 3";
                if (errorCode == 4) return "זיהוי ריק";
                if (errorCode == 5) return "שגיאת פרמטר בקשה";
                if (errorCode == 6) return "TTS אינו נתמך";
                if (errorCode == 7) return "STT אינו נתמך";
                if (errorCode == 8) return "זמנים לא מספיקים";
                if (errorCode == 9) return "הזמנים הפנויים של היום נוצלו";
                if (errorCode == 10) return "הזמנים הפנויים נוצלו";
                if (errorCode == 11) return "פונקציה בתשלום";
                if (errorCode == 12) return "מילים רגישות מעורבות, אנא נסה שוב";
                if (errorCode == 13) return "אנא השתמש בשפה הנתמכת על ידי השעון";
                if (errorCode == 14) return "יוצר";
                if (errorCode == 18) return "יצירת הפגישה נכשלה";
                if (errorCode == 19) return "ניתוח תקינות נכשל";
                if (errorCode == 20) return "מגבלת קישור הגיעה";
                if (errorCode == 50) return "שגיאת שרת 4";
                if (errorCode == 61) return "אימות משתמש נכשל";
                if (errorCode == 1101) return "פסק זמן של בקשה";
                if (errorCode == 1102) return "לא ניתן לגשת לשרת";
                if (errorCode == 1103) return "שגיאה לא ידועה";
                if (errorCode == 1104) return "העלאת קובץ נכשלה";
                if (errorCode == 80002) return "אין צליל";
                // Null here means language 17 matched but the code is not listed.
                return null;
            }

            // Czech pack
            if (language == 19) {
                // Language 19 has its own block, while 18 sits between the Hebrew and Czech values
                // with none, so 18 gets the English fallback.
                if (errorCode == 1) return "Chyba serveru 1";
                if (errorCode == 2) return "Chyba serveru 2";
                if (errorCode == 3) return "Chyba serveru 3";
                if (errorCode == 4) return "Identifikace je prázdná";
                if (errorCode == 5) return "Chyba parametru požadavku";
                if (errorCode == 6) return "TTS není podporováno";
                if (errorCode == 7) return "STT není podporováno";
                if (errorCode == 8) return "Nedostatek časů";
                if (errorCode == 9) return "Dnešní volné časy byly vyčerpány";
                if (errorCode == 10) return "Volné časy byly vyčerpány";
                if (errorCode == 11) return "Placená funkce";
                if (errorCode == 12) return "Obsahuje citlivá slova, zkuste to prosím znovu";
                if (errorCode == 13) return "Použijte jazyk podporovaný hodinkami";
                if (errorCode == 14) return "Generování";
                if (errorCode == 18) return "Vytvoření schůzky se nezdařilo";
                if (errorCode == 19) return "Analýza stavu selhala";
                if (errorCode == 20) return "Dosažen limit vazeb";
                if (errorCode == 50) return "Chyba serveru 4";
                if (errorCode == 61) return "Ověření uživatele selhalo";
                if (errorCode == 1101) return "Časový limit požadavku";
                if (errorCode == 1102) return "Nelze přistupovat k serveru";
                if (errorCode == 1103) return "Neznámá chyba";
                if (errorCode == 1104) return "Nahrávání souboru selhalo";
                if (errorCode == 80002) return "Neexistuje žádný zvuk";
                // An unknown code under language 19 returns null here.
                return null;
            }

            // Hindi pack
            if (language == 34) {
                // Language 34 is the first block after the gap from 20 to 33. Every value in that
                // gap reaches the English fallback. The Hindi server-error texts use ASCII digits.
                if (errorCode == 1) return "सर्वर त्रुटि 1";
                if (errorCode == 2) return "सर्वर त्रुटि 2";
                if (errorCode == 3) return "सर्वर त्रुटि 3";
                if (errorCode == 4) return "पहचान रिक्त है";
                if (errorCode == 5) return "अनुरोध पैरामीटर त्रुटि";
                if (errorCode == 6) return "TTS समर्थित नहीं है";
                if (errorCode == 7) return "STT समर्थित नहीं है";
                if (errorCode == 8) return "अपर्याप्त समय";
                if (errorCode == 9) return "आज का खाली समय समाप्त हो गया है";
                if (errorCode == 10) return "खाली समय समाप्त हो गया है";
                if (errorCode == 11) return "भुगतान किया गया फ़ंक्शन";
                if (errorCode == 12) return "संवेदनशील शब्द शामिल हैं, कृपया पुनः प्रयास करें";
                if (errorCode == 13) return "कृपया घड़ी द्वारा समर्थित भाषा का उपयोग करें";
                if (errorCode == 14) return "जनरेट हो रहा है";
                if (errorCode == 18) return "मीटिंग निर्माण विफल";
                if (errorCode == 19) return "स्वास्थ्य विश्लेषण विफल";
                if (errorCode == 20) return "बाइंडिंग सीमा पूरी हो गई";
                if (errorCode == 50) return "सर्वर त्रुटि 4";
                if (errorCode == 61) return "उपयोगकर्ता सत्यापन विफल";
                if (errorCode == 1101) return "अनुरोध समय समाप्त";
                if (errorCode == 1102) return "सर्वर तक पहुँचने में असमर्थ";
                if (errorCode == 1103) return "अज्ञात त्रुटि";
                if (errorCode == 1104) return "फ़ाइल अपलोड विफल";
                if (errorCode == 80002) return "कोई आवाज नहीं है";
                // Language 34 with an unlisted code returns null at this point.
                return null;
            }

            // Vietnamese pack
            if (language == 35) {
                // The Vietnamese letters carry stacked diacritics, so the char count of a message
                // can exceed its visible letter count. The method returns the literal without
                // normalizing it.
                if (errorCode == 1) return "Lỗi máy chủ 1";
                if (errorCode == 2) return "Lỗi máy chủ 2";
                if (errorCode == 3) return "Lỗi máy chủ 3";
                if (errorCode == 4) return "Nhận dạng trống";
                if (errorCode == 5) return "Lỗi tham số yêu cầu";
                if (errorCode == 6) return "TTS không được hỗ trợ";
                if (errorCode == 7) return "STT không được hỗ trợ";
                if (errorCode == 8) return "Không đủ thời gian";
                if (errorCode == 9) return "Đã sử dụng hết thời gian rảnh hôm nay";
                if (errorCode == 10) return "Đã sử dụng hết thời gian rảnh";
                if (errorCode == 11) return "Chức năng trả phí";
                if (errorCode == 12) return "Có từ ngữ nhạy cảm, vui lòng thử lại";
                if (errorCode == 13) return "Vui lòng sử dụng ngôn ngữ được đồng hồ hỗ trợ";
                if (errorCode == 14) return "Đang tạo";
                if (errorCode == 18) return "Không tạo được cuộc họp";
                if (errorCode == 19) return "Phân tích tình trạng không thành công";
                if (errorCode == 20) return "Đạt giới hạn liên kết";
                if (errorCode == 50) return "Lỗi máy chủ 4";
                if (errorCode == 61) return "Xác minh người dùng không thành công";
                if (errorCode == 1101) return "Hết thời gian yêu cầu";
                if (errorCode == 1102) return "Không thể truy cập máy chủ";
                if (errorCode == 1103) return "Lỗi không xác định";
                if (errorCode == 1104) return "Tải tệp lên không thành công";
                if (errorCode == 80002) return "Không có âm thanh";
                // Null here means language 35 matched but the code is not listed.
                return null;
            }

            // Indonesian pack
            if (language == 36) {
                // Language 36 keeps the same 24 codes. Any wording change is local to this block
                // and affects no other language.
                if (errorCode == 1) return "Kesalahan server 1";
                if (errorCode == 2) return "Kesalahan server 2";
                if (errorCode == 3) return "Kesalahan server 3";
                if (errorCode == 4) return "Identifikasi kosong";
                if (errorCode == 5) return "Kesalahan parameter permintaan";
                if (errorCode == 6) return "TTS tidak didukung";
                if (errorCode == 7) return "STT tidak didukung";
                if (errorCode == 8) return "Waktu tidak mencukupi";
                if (errorCode == 9) return "Waktu luang hari ini telah habis";
                if (errorCode == 10) return "Waktu luang telah habis";
                if (errorCode == 11) return "Fungsi berbayar";
                if (errorCode == 12) return "Terdapat kata-kata sensitif, silakan coba lagi";
                if (errorCode == 13) return "Harap gunakan bahasa yang didukung oleh jam tangan";
                if (errorCode == 14) return "Membuat";
                if (errorCode == 18) return "Pembuatan rapat gagal";
                if (errorCode == 19) return "Analisis kesehatan gagal";
                if (errorCode == 20) return "Batas pengikatan tercapai";
                if (errorCode == 50) return "Kesalahan server 4";
                if (errorCode == 61) return "Verifikasi pengguna gagal";
                if (errorCode == 1101) return "Waktu permintaan habi";
                if (errorCode == 1102) return "Tidak dapat mengakses server";
                if (errorCode == 1103) return "Kesalahan tidak diketahui";
                if (errorCode == 1104) return "Unggahan berkas gagal";
                if (errorCode == 80002) return "Tidak ada suara";
                // An unlisted code under language 36 ends here with null.
                return null;
            }

            // Turkish pack
            if (language == 37) {
                // The Turkish text contains both dotted and dotless i. A caller that changes case
                // should pass a Turkish Locale, because String.toUpperCase() and toLowerCase() map
                // these letters differently under other locales.
                if (errorCode == 1) return "Sunucu hatası 1";
                if (errorCode == 2) return "Sunucu hatası 2";
                if (errorCode == 3) return "Sunucu hatası 3";
                if (errorCode == 4) return "Kimlik boş";
                if (errorCode == 5) return "İstek parametresi hatası";
                if (errorCode == 6) return "TTS desteklenmiyor";
                if (errorCode == 7) return "STT desteklenmiyor";
                if (errorCode == 8) return "Yetersiz süre";
                if (errorCode == 9) return "Bugünün boş süreleri tükendi";
                if (errorCode == 10) return "Boş süreleri tükendi";
                if (errorCode == 11) return "Ücretli işlev";
                if (errorCode == 12) return "Hassas kelimeler içeriyor, lütfen tekrar deneyin";
                if (errorCode == 13) return "Lütfen saat tarafından desteklenen bir dil kullanın";
                if (errorCode == 14) return "Oluşturuluyor";
                if (errorCode == 18) return "Toplantı oluşturma başarısız oldu";
                if (errorCode == 19) return "Sağlık analizi başarısız oldu";
                if (errorCode == 20) return "Bağlama sınırına ulaşıldı";
                if (errorCode == 50) return "Sunucu hatası 4";
                if (errorCode == 61) return "Kullanıcı doğrulaması başarısız oldu";
                if (errorCode == 1101) return "İstek zaman aşımına uğradı";
                if (errorCode == 1102) return "Sunucuya erişilemiyor";
                if (errorCode == 1103) return "Bilinmeyen hata";
                if (errorCode == 1104) return "Dosya yükleme başarısız oldu";
                if (errorCode == 80002) return "Ses yok";
                // Language 37 with an unknown code returns null here.
                return null;
            }

            // Ukrainian pack
            if (language == 39) {
                // Language 39 is tested before 38. Each test is an exact equality, so swapping
                // these two blocks changes no result. A block can be moved anywhere within the
                // chain as long as it stays above the fallback.
                if (errorCode == 1) return "Помилка сервера 1";
                if (errorCode == 2) return "Помилка сервера 2";
                if (errorCode == 3) return "Помилка сервера 3";
                if (errorCode == 4) return "Ідентифікація порожня";
                if (errorCode == 5) return "Помилка параметра запиту";
                if (errorCode == 6) return "TTS не підтримується";
                if (errorCode == 7) return "STT не підтримується";
                if (errorCode == 8) return "Недостатньо часу";
                if (errorCode == 9) return "Сьогоднішній вільний час використано";
                if (errorCode == 10) return "Безкоштовний час використано";
                if (errorCode == 11) return "Платна функція";
                if (errorCode == 12) return "Міститься конфіденційна інформація, спробуйте ще раз";
                if (errorCode == 13) return "Будь ласка, використовуйте мову, яку підтримує годинник";
                if (errorCode == 14) return "Генерація";
                if (errorCode == 18) return "Не вдалося створити зустріч";
                if (errorCode == 19) return "Аналіз стану не вдався";
                // Same plain-apostrophe form as the English block, so the returned text
                // holds only the apostrophe.
                if (errorCode == 20) return "Досягнуто ліміту зв'язування";
                if (errorCode == 50) return "Помилка сервера 4";
                if (errorCode == 61) return "Верифікація користувача не вдалася";
                if (errorCode == 1101) return "Час очікування запиту минув";
                if (errorCode == 1102) return "Не вдається отримати доступ до сервера";
                if (errorCode == 1103) return "Невідома помилка";
                if (errorCode == 1104) return "Завантаження файлу не вдалося";
                if (errorCode == 80002) return "Не чути звуку.";
                // Null here is specific to language 39 and an unlisted code.
                return null;
            }

            // Bengali pack
            if (language == 38) {
                // The server-error texts use Bengali digits, so the characters differ from the
                // ASCII digits in most other blocks and from the Arabic-block digits.
                if (errorCode == 1) return "সার্ভার ত্রুটি ১";
                if (errorCode == 2) return "সার্ভার ত্রুটি ২";
                if (errorCode == 3) return "সার্ভার ত্রুটি ৩";
                if (errorCode == 4) return "শনাক্তকরণ খালি";
                if (errorCode == 5) return "অনুরোধ প্যারামিটার ত্রুটি";
                if (errorCode == 6) return "TTS সমর্থিত নয়";
                if (errorCode == 7) return "STT সমর্থিত নয়";
                if (errorCode == 8) return "অপর্যাপ্ত সময়";
                if (errorCode == 9) return "আজকের বিনামূল্যের সময় শেষ হয়ে গেছে";
                if (errorCode == 10) return "মুক্ত সময় শেষ হয়ে গেছে";
                if (errorCode == 11) return "প্রদত্ত ফাংশন";
                if (errorCode == 12) return "সংবেদনশীল শব্দ জড়িত, অনুগ্রহ করে আবার চেষ্টা করুন";
                if (errorCode == 13) return "দয়া করে ঘড়ি দ্বারা সমর্থিত একটি ভাষা ব্যবহার করুন";
                if (errorCode == 14) return "জেনারেট করা হচ্ছে";
                if (errorCode == 18) return "মিটিং তৈরি করা যায়নি";
                if (errorCode == 19) return "স্বাস্থ্য বিশ্লেষণ ব্যর্থ হয়েছে";
                if (errorCode == 20) return "বাইন্ডিং সীমা পৌঁছেছে";
                if (errorCode == 50) return "সার্ভার ত্রুটি ৪";
                if (errorCode == 61) return "ব্যবহারকারী যাচাইকরণ ব্যর্থ হয়েছে";
                if (errorCode == 1101) return "অনুরোধের সময়সীমা শেষ";
                if (errorCode == 1102) return "সার্ভার অ্যাক্সেস করতে অক্ষম";
                if (errorCode == 1103) return "অজানা ত্রুটি";
                if (errorCode == 1104) return "ফাইল আপলোড ব্যর্থ হয়েছে";
                if (errorCode == 80002) return "কোন শব্দ নেই";
                // Language 38 with an unknown code returns null here.
                return null;
            }

            // Persian pack
            if (language == 41) {
                // The digits here are the Persian forms. They are different characters from the
                // Arabic block's digits even where the glyphs look alike, so text comparisons
                // between the two blocks never match on them.
                if (errorCode == 1) return "خطای سرور ۱";
                if (errorCode == 2) return "خطای سرور ۲";
                if (errorCode == 3) return "خطای سرور ۳";
                if (errorCode == 4) return "شناسایی خالی است";
                if (errorCode == 5) return "خطای پارامتر درخواست";
                if (errorCode == 6) return "TTS پشتیبانی نمی‌شود";
                if (errorCode == 7) return "STT پشتیبانی نمی‌شود";
                if (errorCode == 8) return "زمان‌های ناکافی";
                if (errorCode == 9) return "زمان‌های آزاد امروز تمام شده‌اند";
                if (errorCode == 10) return "زمان‌های آزاد تمام شده‌اند";
                if (errorCode == 11) return "عملکرد پولی";
                if (errorCode == 12) return "کلمات حساسی وجود دارد، لطفاً دوباره امتحان کنید";
                if (errorCode == 13) return "لطفاً از زبانی استفاده کنید که توسط ساعت پشتیبانی می‌شود";
                if (errorCode == 14) return "در حال تولید";
                if (errorCode == 18) return "ایجاد جلسه ناموفق بود";
                if (errorCode == 19) return "تحلیل سلامت ناموفق بود";
                if (errorCode == 20) return "به محدودیت اتصال رسیده است";
                if (errorCode == 50) return "خطای سرور ۴";
                if (errorCode == 61) return "تأیید کاربر ناموفق بود";
                if (errorCode == 1101) return "زمان درخواست منقضی شده است";
                if (errorCode == 1102) return "دسترسی به سرور امکان‌پذیر نیست";
                if (errorCode == 1103) return "خطای ناشناخته";
                if (errorCode == 1104) return "آپلود فایل ناموفق بود";
                if (errorCode == 80002) return "هیچ صدایی وجود ندارد";
                // Language 40 has no block, so it skips from the Bengali test past this one and
                // receives English text from the fallback.
                return null;
            }

            // Khmer pack
            if (language == 42) {
                // The Khmer server-error texts keep ASCII digits. Several entries end with the
                // Khmer sign that closes a sentence, while others have no final mark, and the text
                // is returned as written.
                if (errorCode == 1) return "កំហុសម៉ាស៊ីនមេ 1";
                if (errorCode == 2) return "កំហុសម៉ាស៊ីនមេ 2";
                if (errorCode == 3) return "កំហុសម៉ាស៊ីនមេ 3";
                if (errorCode == 4) return "ការកំណត់អត្តសញ្ញាណគឺទទេ";
                if (errorCode == 5) return "កំហុសប៉ារ៉ាម៉ែត្រស្នើសុំ";
                if (errorCode == 6) return "TTS មិនត្រូវបានគាំទ្រទេ។";
                if (errorCode == 7) return "STT មិនត្រូវបានគាំទ្រទេ។";
                if (errorCode == 8) return "ពេលវេលាមិនគ្រប់គ្រាន់";
                if (errorCode == 9) return "ពេលទំនេរថ្ងៃនេះត្រូវបានប្រើប្រាស់អស់ហើយ។";
                if (errorCode == 10) return "ពេលទំនេរត្រូវបានប្រើប្រាស់អស់ហើយ។";
                if (errorCode == 11) return "មុខងារបង់ប្រាក់";
                if (errorCode == 12) return "ពាក្យរសើបដែលពាក់ព័ន្ធ សូមព្យាយាមម្តងទៀត";
                if (errorCode == 13) return "សូមប្រើភាសាដែលគាំទ្រដោយនាឡិកា";
                if (errorCode == 14) return "ការបង្កើត";
                if (errorCode == 18) return "ការបង្កើតការប្រជុំបានបរាជ័យ";
                if (errorCode == 19) return "ការវិភាគសុខភាពបានបរាជ័យ";
                if (errorCode == 20) return "ឈានដល់ដែនកំណត់នៃការចង";
                if (errorCode == 50) return "កំហុសម៉ាស៊ីនមេ 4";
                if (errorCode == 61) return "ការផ្ទៀងផ្ទាត់អ្នកប្រើប្រាស់បានបរាជ័យ";
                if (errorCode == 1101) return "ស្នើសុំអស់ពេល";
                if (errorCode == 1102) return "មិនអាចចូលប្រើម៉ាស៊ីនមេបានទេ។";
                if (errorCode == 1103) return "កំហុសមិនស្គាល់";
                if (errorCode == 1104) return "ការបង្ហោះឯកសារបានបរាជ័យ";
                if (errorCode == 80002) return "មិនមានសម្លេងទេ";
                // An unlisted code under language 42 ends here with null.
                return null;
            }

            // Malay pack
            if (language == 43) {
                // Language 43 is the highest value with its own block. Any value above 43 reaches
                // the English fallback below.
                if (errorCode == 1) return "Ralat pelayan 1";
                if (errorCode == 2) return "Ralat pelayan 2";
                if (errorCode == 3) return "Ralat pelayan 3";
                if (errorCode == 4) return "Pengenalan kosong";
                if (errorCode == 5) return "Permintaan ralat parameter";
                if (errorCode == 6) return "TTS tidak disokong";
                if (errorCode == 7) return "STT tidak disokong";
                if (errorCode == 8) return "Masa yang tidak mencukupi";
                if (errorCode == 9) return "Masa lapang hari ini sudah habis";
                if (errorCode == 10) return "Masa lapang telah digunakan";
                if (errorCode == 11) return "Fungsi berbayar";
                if (errorCode == 12) return "Perkataan sensitif yang terlibat, sila cuba lagi";
                if (errorCode == 13) return "Sila gunakan bahasa yang disokong oleh jam tangan";
                if (errorCode == 14) return "Menjana";
                if (errorCode == 18) return "Penciptaan mesyuarat gagal";
                if (errorCode == 19) return "Analisis kesihatan gagal";
                if (errorCode == 20) return "Had mengikat telah dicapai";
                if (errorCode == 50) return "Ralat pelayan 4";
                if (errorCode == 61) return "Pengesahan pengguna gagal";
                if (errorCode == 1101) return "Minta tamat masa";
                if (errorCode == 1102) return "Tidak dapat mengakses pelayan";
                if (errorCode == 1103) return "Ralat tidak diketahui";
                if (errorCode == 1104) return "Muat naik fail gagal";
                if (errorCode == 80002) return "Tidak ada suara";
                // Null here means language 43 matched but the code is not listed.
                return null;
            }

            // Any other language falls back to English
            if (errorCode == 1) return "Server error 1";
            if (errorCode == 2) return "Server error 2";
            if (errorCode == 3) return "Server error 3";
            if (errorCode == 4) return "Identification is empty";
            if (errorCode == 5) return "Request parameter error";
            if (errorCode == 6) return "TTS is not supported";
            if (errorCode == 7) return "STT is not supported";
            if (errorCode == 8) return "Insufficient times";
            // Same plain-apostrophe form as the English block's line for code 9. Keep
            // the two identical.
            if (errorCode == 9) return "Today's free times have been used up";
            if (errorCode == 10) return "Free times have been used up";
            if (errorCode == 11) return "Paid function";
            if (errorCode == 12) return "Sensitive words involved, please try again";
            if (errorCode == 13) return "Please use a language supported by the watch";
            if (errorCode == 14) return "Generating";
            if (errorCode == 18) return "Meeting creation failed";
            if (errorCode == 19) return "Health analysis failed";
            if (errorCode == 20) return "Binding limit reached";
            if (errorCode == 50) return "Server error 4";
            if (errorCode == 61) return "User verification failed";
            if (errorCode == 1101) return "Request timeout";
            if (errorCode == 1102) return "Unable to access server";
            if (errorCode == 1103) return "Unknown error";
            if (errorCode == 1104) return "File upload failed";
            if (errorCode == 80002) return "There is no sound";
            // As in the blocks above, an unlisted code returns null, so the fallback gives English
            // only for a known code. ErrorCode 0, any negative code and any value outside the 24
            // give null under every language.
            return null;
        }
    }
