/*
 * Maps a lowercase, unaccented Vietnamese province key to a fixed block of Vietnamese text that
 * lists the licence plate series used in that province, with <br> tags as line breaks.
 * provinceNames holds the accepted keys as one comma-framed string. getPlateInfo compares its
 * argument against one literal after another and returns the constant text of the first branch
 * whose key is equal. A key that matches nothing is logged under the tag "Util" and answered with
 * an empty string, while a null key throws a NullPointerException because equals is invoked on it.
 * No state is kept, so the two members need no particular call order.
 */
package app.core;

import android.util.Log;

/**
 * Both members are static and nothing is ever changed, so the class works as a plain lookup table
 * and needs no instance. provinceNames starts and ends with a comma, which puts a comma on both
 * sides of every key, the first and last included. A test such as provinceNames.contains("," + key
 * + ",") therefore matches whole keys only, so "ha" would not match inside "ha noi". Every key in
 * that list has its own branch in getPlateInfo.
 */
public class PlateCodes2 {
    // Comma-delimited list of the province keys understood by getPlateInfo
    public static final String provinceNames = ",ha noi,tp ho chi minh,an giang,vung tau,"
            + "bac lieu,bac giang,bac ninh,binh duong,binh dinh,binh phuoc,binh thuan,ben tre,cao bang,"
            + "ca mau,can tho,da nang,dac lac,dac nong,dong nai,dong thap,gia lai,"
            + "hai phong,hau giang,hung yen,hoa binh,khanh hoa,kien giang,lam dong,long an,nam dinh,nghe an"
            + ",ninh binh,ninh thuan,quang binh,quang ngai,quang tri,phu yen,phu tho,"
            + "thanh hoa,thai binh,hue,tien giang,tra vinh,tuyen quang,tay ninh,vinh long,vinh phuc,ha tinh,"
            + "ha giang,soc trang,dien bien,ha nam,lao cai,";      
    
    // Returns the HTML-formatted licence plate codes of a province, or "" if the key is unknown
    public static String getPlateInfo(String name) {
        // Branches are tried top to bottom and each one returns, so the first equal key ends the
        // search. All the literals differ, so at most one branch can match, and reordering the
        // branches changes no result. The comparison is exact and case-sensitive: getPlateInfo("ha
        // noi") returns this block, but "Ha Noi" or "ha noi " falls through every branch to the
        // empty result. The second alias, "ha tay ha noi", gives the same text but is not in
        // provinceNames, so only a caller that passes it directly reaches it.
        if (name.equals("ha noi") || name.equals("ha tay ha noi")) {
            // The Ha Noi text has three parts. First come the districts and towns with their
            // motorcycle series under code 29. Then come the car letters after codes 29 and 30,
            // split by vehicle type (A small cars, B coaches, C trucks, D vans, R trailers). A
            // closing note covers older four-digit car plates. The literals joined by + form one
            // constant expression, so the whole block is a single fixed string and is not rebuilt
            // on each call.
            return "Danh sách biển kiểm soát xe môtô<br><br>"
                + "Quận Ba Đình: 29-B1<br>"
                + "Quận Hoàn Kiếm: 29-C1<br>"
                + "Quận Hai Bà Trưng: 29-D1<br>"
                + "Quận Đống Đa: 29-E1<br>"
                + "Quận Tây Hồ: 29-F1<br>"
                + "Quận Thanh Xuân: 29-G1<br>"
                + "Quận Cầu Giấy: 29-P1<br>"
                + "Quận Hoàng Mai: 29-H1<br>"
                + "Quận Long Biên: 29-K1<br>"
                + "Quận Hà Đông: 29-T1<br>"
                + "Quận Bắc Từ Liêm: 29-L5<br>"
                + "Quận Nam Từ Liêm: 29-L1<br>"
                + "Thị xã Sơn Tây: 29-U1<br>"
                + "Huyện Thanh Trì: 29-M1<br>"
                + "Huyện Gia Lâm: 29-N1<br>"
                + "Huyện Đông Anh: 29-S1<br>"
                + "Huyện Sóc Sơn: 29-S6<br>"
                + "Huyện Ba Vì: 29-V1<br>"
                + "Huyện Phúc Thọ: 29-V3<br>"
                + "Huyện Thạch Thất: 29-V5<br>"
                + "Huyện Quốc Oai: 29-V7<br>"
                + "Huyện Chương Mỹ: 29-X1<br>"
                + "Huyện Đan Phượng: 29-X3<br>"
                + "Huyện Hoài Đức: 29-X5<br>"
                + "Huyện Thanh Oai: 29-X7<br>"
                + "Huyện Mỹ Đức: 29-Y1<br>"
                + "Huyện Ứng Hòa: 29-Y3<br>"
                + "Huyện Thường Tín: 29-Y5<br>"
                + "Huyện Phú Xuyên: 29-Y7<br>"
                + "Huyện Mê Linh: 29-Z1<br>"
                + "Biển kiểm soát xe ô tô<br>"
                + "Biển 29A-XXX.XX, 30A-XXX.XX dành cho xe con từ 9 chỗ trở xuống<br>"
                + "Biển 29B-XXX.XX dành cho xe du lịch, xe ca từ 9 chỗ ngồi trở lên.<br>"
                + "Biển 29C-XXX.XX dành cho xe tải và bán tải.<br>"
                + "Biển 29D-XXX.XX dành cho xe tải van<br>"
                + "Biển 29R-XXX.XX dành cho rơ moóc.<br>"
                + "Biển 40X-XXXX dành cho xe điện chuyên chở khách đi tour vòng quanh phố cổ (thí điểm).<br>"
                + "Biển kiểm soát xe ô tô 4 số cũ có các dải số từ 29, 30, 31 và 33<br><br>"
                + "Nhưng 31 chỉ có 2 chữ là 31F và 31H và 33 chỉ có 2 chữ là 33H và 33M thì chuyển sang biển 6 số.";
        }
        // The key must include the "tp " prefix; a caller passing "ho chi minh" gets no match and
        // the empty result.
        if (name.equals("tp ho chi minh")) {
            // This is the largest block. It lists districts with their 59-series motorcycle codes;
            // several carry two series separated by a semicolon, e.g. Tân Bình has 59-P1 and
            // 59-P2. Car plate categories follow by letter, each with a sample plate, then special
            // series such as KT, LD, DA, R, T and HC. Two tables for discontinued four-digit
            // motorcycle plates close it, each mapping one letter to districts. The same letter
            // can map differently in the two tables: X is one district in the first and three in
            // the second.
            return "Biển kiểm soát xe môtô<br><br>"
                    + "Quận 1: 59-T1<br>"
                    + "Quận 2: 59-B1<br>"
                    + "Quận 3: 59-F1<br>"
                    + "Quận 4: 59-C1<br>"
                    + "Quận 5: 59-H1<br>"
                    + "Quận 6: 59-K1<br>"
                    + "Quận 7: 59-C2<br>"
                    + "Quận 8: 59-L1; 59-L2<br>"
                    + "Quận 9: 59-X1<br>"
                    + "Quận 10: 59-U1<br>"
                    + "Quận 11: 59-M1<br>"
                    + "Quận 12: 59-G1<br>"
                    + "Quận Tân Bình: 59-P1; 59-P2<br>"
                    + "Quận Tân Phú: 59-D1; 59-D2<br>"
                    + "Quận Bình Thạnh: 59-S1; 59-S2<br>"
                    + "Quận Gò Vấp: 59-V1; 59-V2<br>"
                    + "Quận Phú Nhuận: 59-E1<br>"
                    + "Quận Thủ Đức: 59-X2<br>"
                    + "Quận Bình Tân: 59-N1<br>"
                    + "Huyện Bình Chánh: 59-N2<br>"
                    + "Huyện Nhà Bè: 59-Z1<br>"
                    + "Huyện Cần Giờ: 59-Z2<br>"
                    + "Huyện Hóc Môn: 59-Y1<br>"
                    + "Huyện Củ Chi: 59-Y2<br><br>"
                    + "Theo thông tư số 36/2010/TT-BCA ngày 12/10/2010 của Bộ Công an:<br><br>"
                    + "Biển kiểm soát xe ô tô<br>"
                    + "Xe biển trắng cấp cho ô tô con dưới 9 chỗ; ví dụ 51A-111.11; 51F - 000.00<br>"
                    + "Xe biển trắng cấp cho xe khách từ 10 chỗ trở lên; ví dụ 51B-000.01;<br>"
                    + "Xe biển trắng cấp cho xe tải; ví dụ 51C-000.01;<br>"
                    + "Xe biển trắng cấp cho xe tải van; ví dụ 51D-000.01;<br>"
                    + "Xe biển trắng cấp cho xe dịch vụ công ích / công cộng; ví dụ 51E-000.01;<br>"
                    + "Xe của các cơ quan quyền lực nhà nước, cơ quan quản lý nhà nước, cơ quan Đảng, Tòa án nhân dân, Viện kiểm sát nhân dân, Công an nhân dân, tổ chức chính trị - Xã hội, xe của Ban quản lý dự án có chức năng quản lý nhà nước: Biển số nền màu xanh, chữ và số màu trắng; ví dụ 50A-000.01;<br>"
                    + "Xe của đơn vị hành chính sự nghiệp, sự nghiệp công lập có thu: Biển số nền màu xanh, chữ và số màu trắng; ví dụ 50M-000.01;<br>"
                    + "Xe chuyên dùng của lực lượng Công an nhân dân sử dụng vào mục đích an ninh: Biển số nền màu xanh, chữ và số màu trắng có ký hiệu \"CD\"; ví dụ 50CD-000.01;<br>"
                    + "Một số trường hợp có ký hiệu sê ri riêng:<br>"
                    + "Xe Quân đội làm kinh tế có ký hiệu \"KT\"; ví dụ 50KT-000.01;<br>"
                    + "Xe của các doanh nghiệp có vốn nước ngoài, xe thuê của nước ngoài, xe của Công ty nước ngoài trúng thầu có ký hiệu \"LD\"; ví dụ 50LD-000.01;<br>"
                    + "Xe của các Ban quản lý dự án do nước ngoài đầu tư có ký hiệu \"DA\"; ví dụ 50DA-000.01;<br>"
                    + "Rơ moóc, sơmi rơmoóc có ký hiệu \"R\"; ví dụ 50R-000.01, 51R-000.01;<br>"
                    + "Xe đăng ký tạm thời có ký hiệu \"T\"; ví dụ T50-000.01;<br>"
                    + "Xe cơ giới sản xuất, lắp ráp trong nước, được Thủ tướng Chính phủ cho phép triển khai thí điểm có ký hiệu \"TĐ\"; ví dụ 50TĐ-000.01;<br>"
                    + "Ô tô phạm vi hoạt động hạn chế có ký hiệu \"HC\"; ví dụ 50HC-000.01<br>"
                    + "Xe gắn máy 2 bánh nhỏ hơn 50cc: có ký hiệu dạng 59TA-XXX.XX;<br>"
                    + "Xe mô tô phân khối lớn: 59-A3 XXX.XX<br>"
                    + "Biển xe môtô 4 số không phản quang (từ năm 1995 trở về trước), nay đã ngừng cấp<br>"
                    + "A: Quận 1<br>"
                    + "B: Quận 3<br>"
                    + "C: Quận 4<br>"
                    + "D: Quận 10<br>"
                    + "E: Huyện Nhà Bè<br>"
                    + "F: Quận 3<br>"
                    + "G, J, W: Xe trả góp<br>"
                    + "H: Quận 5<br>"
                    + "K: Quận 6<br>"
                    + "L: Quận 8<br>"
                    + "M: Quận 11<br>"
                    + "N: Huyện Bình Chánh<br>"
                    + "P: Quận Tân Bình<br>"
                    + "Q: Huyện Củ Chi<br>"
                    + "R: Quận Phú Nhuận<br>"
                    + "S: Quận Bình Thạnh<br>"
                    + "V: Quận Gò Vấp<br>"
                    + "X: Huyện Thủ Đức<br>"
                    + "Y: Huyện Hóc Môn.<br>"
                    + "Biển xe môtô 4 số phản quang (từ 1996÷ngày 05/12/2010), nay đã ngừng cấp<br>"
                    + "A: Xe ≥ 175cc<br>"
                    + "F: Quận 3<br>"
                    + "H: Quận 5<br>"
                    + "K: Quận 6<br>"
                    + "L: Quận 8<br>"
                    + "M: Quận 11<br>"
                    + "N: Quận Bình Tân, Huyện Bình Chánh<br>"
                    + "P: Quận Tân Phú, Quận Tân Bình<br>"
                    + "R: Quận Phú Nhuận<br>"
                    + "S: Quận Bình Thạnh<br>"
                    + "T: Quận 1<br>"
                    + "U: Quận 10<br>"
                    + "V: Quận Gò Vấp<br>"
                    + "X: Quận Thủ Đức, Quận 2, Quận 9<br>"
                    + "Y: Huyện Hóc Môn, Huyện Củ Chi, Quận 12<br>"
                    + "Z: Quận 4, Quận 7, Huyện Nhà Bè, Huyện Cần Giờ.";
        }
        // Key for An Giang, whose motorcycle series use code 67.
        if (name.equals("an giang")) {
            // Each line pairs a city, town or district with its series and has no colon between
            // them, unlike the Ha Noi block. The blank line after the heading comes from the
            // doubled <br>.
            return "Biển kiểm soát xe môtô<br><br>"
                    + "Thành phố Long Xuyên 67-B1<br>"
                    + "Huyện Châu Phú 67-D1<br>"
                    + "Huyện Châu Thành 67-C1<br>"
                    + "Thành phố Châu Đốc 67-E1<br>"
                    + "Huyện Tịnh Biên 67-F1<br>"
                    + "Huyện An Phú 67-G1<br>"
                    + "Thị xã Tân Châu 67-H1<br>"
                    + "Huyện Phú Tân 67-K1<br>"
                    + "Huyện Chợ Mới 67-L1<br>"
                    + "Huyện Thoại Sơn 67-M1<br>"
                    + "Huyện Tri Tôn 67-N1";
        }
        // The key "vung tau" names one city, yet the text covers the cities Vũng Tàu and Bà Rịa
        // and five districts, all under code 72.
        if (name.equals("vung tau")) {
            // The block follows the heading-then-list shape: a heading ending in a doubled <br>
            // for a blank line, then one place per line. The last line has no trailing <br>, so
            // text appended directly to the result would run onto that line.
            return "Biển kiểm soát xe môtô<br><br>"
                    + "Thành phố Vũng Tàu 72-C1<br>"
                    + "Thành phố Bà Rịa 72-D1<br>"
                    + "Huyện Tân Thành 72-E1<br>"
                    + "Huyện Châu Đức 72-F1<br>"
                    + "Huyện Xuyên Mộc 72-G1<br>"
                    + "Huyện Đất Đỏ 72-H1<br>"
                    + "Huyện Long Điền 72-K1";
        }
        // Bạc Liêu key; its motorcycle series use code 94.
        if (name.equals("bac lieu")) {
            // Only the city line names its administrative level; the six district lines give the
            // bare place name followed by its 94 series.
            return "Biển kiểm soát xe môtô<br><br>"
                    + "Thành phố Bạc Liêu 94-K1<br>"
                    + "Phước Long 94-E1<br>"
                    + "Hồng Dân 94-F1<br>"
                    + "Vĩnh Lợi 94-C1<br>"
                    + "Giá Rai 94-D1<br>"
                    + "Đông Hải 94-B1<br>"
                    + "Hòa Bình 94-G1";
        }
        // Bắc Giang key; code 98.
        if (name.equals("bac giang")) {
            // Most districts are followed by a second line of older four-digit series (written
            // 98Y1-XXXX and so on). Each district group ends with a doubled <br>, so groups are
            // split by a blank line. Districts with no older series have the blank line right
            // after their name.
            return "Biển kiểm soát xe mô tô<br><br>"
                    + "Thành phố Bắc Giang: 98-B1<br>"
                    + "98Y1-XXXX,, 98Y2-XXXX, 98Y3-XXXX, 98Y4-XXXX, 98Y5-XXXX<br><br>"
                    + "Huyện Hiệp Hòa: 98-D1<br>"
                    + "98K9-XXXX,98N9-XXXX 98P9-XXXX<br><br>"
                    + "Huyện Việt Yên: 98-K1<br>"
                    + "98N7-XXXX<br><br>"
                    + "Huyện Lạng Giang: 98-M1<br><br>"
                    + "Huyện Lục Nam: 98-F1<br><br>"
                    + "Huyện Tân Yên: 98-H1<br>"
                    + "98N8-XXXX, 98K8-XXXX<br><br>"
                    + "Huyện Yên Thế: 98-C1<br>"
                    + "98N3-XXXX<br><br>"
                    + "Huyện Yên Dũng: 98-G1<br>"
                    + "98N6-XXXX<br><br>"
                    + "Huyện Sơn Động: 98-L1<br><br>"
                    + "Huyện Lục Ngạn: 98-E1";
        }
        // Bắc Ninh key; code 99.
        if (name.equals("bac ninh")) {
            // The text has three sections: current five-digit motorcycle series by district, the
            // letters used before the switch to five digits (A, F, H and L province-wide, then one
            // letter per district), and car series by letter. It ends with a note that some older
            // vehicles still carry plates with code 13. Unlike most blocks, the heading is a full
            // sentence ending in a colon.
            return "Biển kiểm soát xe mô tô của Bắc Ninh quy định theo từng địa phương như sau:<br><br>"
                    + "Thành phố Bắc Ninh: 99-G1<br>"
                    + "Thị xã Từ Sơn: 99-B1<br>"
                    + "Huyện Tiên Du: 99-C1<br>"
                    + "Huyện Yên Phong: 99-D1<br>"
                    + "Huyện Quế Võ: 99-E1<br>"
                    + "Huyện Thuận Thành: 99-F1<br>"
                    + "Huyên Gia Bình: 99-H1<br>"
                    + "Huyện Lương Tài: 99-K1<br>"
                    + "Trước khi tăng lên 5 số biển xe mô tô (biển 4 số) của Bắc Ninh gồm các chữ cái A, F, H, L dùng chung cho toàn tỉnh sau đó là các chữ cái phân cho các địa phương như sau:<br><br>"
                    + "Thành phố Bắc Ninh: L1<br>"
                    + "Thị xã Từ Sơn: S1<br>"
                    + "Huyện Tiên Du: Z1<br>"
                    + "Huhện Yên Phong: Y1<br>"
                    + "Huyện Quế Võ: V1<br>"
                    + "Huyện Thuận Thành: T1<br>"
                    + "Huyện Gia Bình: N1<br>"
                    + "Huyện Lương Tài: R1<br><br>"
                    + "Biển Số Xe Ôtô:<br><br>"
                    + "99A dành cho xe chở người dưới 9 chỗ ngồi<br>"
                    + "99B dành cho xe chở khách từ 9 chỗ ngồi trở lên<br>"
                    + "99C xe tải, xe bán tải chở hàng hóa<br>"
                    + "99D xe VAN<br>"
                    + "99R moóc kéo hàng<br>"
                    + "99M xe công vụ có thu phí<br>"
                    + "99CD cơ quan công an tỉnh, xe cứu hỏa, xe đặc dụng khác<br>"
                    + "99LD doanh nghiệp có vốn đầu tư nước ngoài<br>"
                    + "99LA xe công trình, máy móc phục vụ công trình<br>"
                    + "99MĐ xe máy điện, xe đạp điện<br>"
                    + "99NN xe của người nước ngoài.<br>"
                    + "Ngoài biển số 99 Bắc Ninh vẫn còn một số xe cũ vẫn mang biển 13 của tỉnh Hà Bắc cũ.";
        }
        // Bình Dương key; code 61.
        if (name.equals("binh duong")) {
            // Most district lines are followed by a line of other series used there, mixing the
            // XXX.XX form and the four-digit xxxx form. The last two districts have no such extra
            // line.
            return "Biển kiểm soát xe mô tô<br><br>"
                    + "Thành phố Thủ Dầu Một: 61-B1<br>"
                    + "61-BA XXX.XX, 61-AA XXX.XX, 61L8 - xxxx, 61L9 - xxxx, 61Xx - xxxx<br><br>"
                    + "Thị xã Thuận An: 61-C1<br>"
                    + "61L8 - xxxx, 61L9 - xxxx, 61X1 - xxxx, 61Zx - xxxx<br><br>"
                    + "Thị xã Dĩ An: 61-D1<br>"
                    + "61L8 - xxxx, 61L9 - xxxx, 61Sx - xxxx<br><br>"
                    + "Thị xã Tân Uyên: 61-E1<br>"
                    + "61Ux - xxxx<br><br>"
                    + "Huyện Phú Giáo: 61-F1<br>"
                    + "61Px - xxxx<br><br>"
                    + "Thị xã Bến Cát: 61-G1<br>"
                    + "61-GA XXX.XX 61Rx - xxxx<br><br>"
                    + "Huyện Dầu Tiếng: 61-H1<br>"
                    + "61-B7 XXX.XX, 61-HA XXX.XX, 61-Vx xxxx<br><br>"
                    + "Huyện Bàu Bàng: 61-K1<br><br>"
                    + "Huyện Bắc Tân Uyên: 61-N1";
        }
        // Bình Định key; code 77.
        if (name.equals("binh dinh")) {
            // A plain heading-then-list block with one district per line, each followed by its 77
            // series with no separator character.
            return "Biển kiểm soát xe môtô<br><br>"
                    + "Thành phố Quy Nhơn 77-L1<br>"
                    + "Thị xã An Nhơn 77-F1<br>"
                    + "Huyện An Lão 77-M1<br>"
                    + "Huyện Hoài Ân 77-K1<br>"
                    + "Huyện Hoài Nhơn 77-C1<br>"
                    + "Huyện Phù Cát 77-E1<br>"
                    + "Huyện Phù Mỹ 77-D1<br>"
                    + "Huyện Tuy Phước 77-G1<br>"
                    + "Huyện Tây Sơn 77-H1<br>"
                    + "Huyện Vân Canh 77-B1<br>"
                    + "Huyện Vĩnh Thạnh 77-N1";
        }
        // Bình Phước key; code 93.
        if (name.equals("binh phuoc")) {
            // Same plain list shape; Lộc Ninh is the one entry with two series, joined by an
            // ampersand rather than a comma or semicolon.
            return "Biển kiểm soát xe môtô<br><br>"
                    + "Thị xã Đồng Xoài 93-P1<br>"
                    + "Thị xã Bình Long 93-E1<br>"
                    + "Thị xã Phước Long 93-K1<br>"
                    + "Huyện Bù Đăng 93-L1<br>"
                    + "Huyện Bù Đốp 93-G1<br>"
                    + "Huyện Bù Gia Mập 93-H1<br>"
                    + "Huyện Chơn Thành 93-B1<br>"
                    + "Huyện Đồng Phú 93-M1<br>"
                    + "Huyện Hớn Quản 93-C1<br>"
                    + "Huyện Lộc Ninh 93-N1 & 93-F1";
        }
        // Bình Thuận key; code 86.
        if (name.equals("binh thuan")) {
            // There is no heading line; the text starts with the first district. The districts
            // after Phan Thiết take the consecutive series 86-B1 to 86-B9, and the last line gives
            // the series for two-wheelers of 50cc or less.
            return "Thành phố Phan Thiết: 86-C1<br>"
                    + "Huyện Tuy Phong: 86-B1<br>"
                    + "Huyện Bắc Bình: 86-B2<br>"
                    + "Huyện Hàm Thuận Bắc: 86-B3<br>"
                    + "Huyện Hàm Thuận Nam: 86-B4<br>"
                    + "Huyện Hàm Tân: 86-B5<br>"
                    + "Thị xã La Gi: 86-B6<br>"
                    + "Huyện Tánh Linh: 86-B7<br>"
                    + "Huyện Đức Linh: 86-B8<br>"
                    + "Huyện Phú Quý: 86-B9<br>"
                    + "Xe 2 bánh ≤ 50cc: 86AF-XXX.XX";
        }
        // Bến Tre key; code 71.
        if (name.equals("ben tre")) {
            // Five areas share the same pair, 71-B1 and 71-B2, while the remaining four each have
            // their own C series. The car section then lists letters by vehicle type and notes the
            // blue plates of government vehicles.
            return "Biển kiểm soát xe mô tô:<br><br>"
                    + "TP. Bến Tre: 71-B1, 71-B2<br>"
                    + "Huyện Châu Thành: 71-B1, 71-B2<br>"
                    + "Huyện Giồng Trôm: 71-B1, 71-B2<br>"
                    + "Huyện Mỏ Cày Bắc: 71-B1, 71-B2<br>"
                    + "Huyện Mỏ Cày Nam: 71-B1, 71-B2<br>"
                    + "Huyện Bình Đại: 71-C1<br>"
                    + "Huyện Ba Tri: 71-C2<br>"
                    + "Huyện Thạnh Phú: 71-C3<br>"
                    + "Huyện Chợ Lách: 71-C4<br><br>"
                    + "Biển kiểm soát xe Ô tô:<br><br>"
                    + "Xe 4 đến 7 chỗ: 71A XXX.XX<br>"
                    + "Xe trên 7 chỗ: 71B XXX.XX<br>"
                    + "Xe tải: 71C XXX.XX<br>"
                    + "Xe cơ quan (biển xanh): 71A XXX.XX và 71M XXX.XX (M, N, P,... Xe của đơn vị hành chính tổ chức sự nghiệp, sự nghiệp công lập có thu)<br>"
                    + "Xe liên doanh: 71LD XXX.XX<br>"
                    + "Xe tải cỡ nhỏ: 71TĐ XXX.XX<br>"
                    + "Xe van: 71D XXX.XX<br>"
                    + "Rơ moóc: 71R XXX.XX";
        }
        // Cao Bằng key; code 11.
        if (name.equals("cao bang")) {
            // Only the city line carries two series, separated by a comma; every other place has
            // one.
            return "Biển kiểm soát xe môtô<br><br>"
                    + "Thành phố Cao Bằng: 11-X1, 11-B1<br>"
                    + "Huyện Trùng Khánh: 11-K1<br>"
                    + "Huyện Thông Nông: 11-T1<br>"
                    + "Huyện Trà Lĩnh: 11-Y1<br>"
                    + "Huyện Quảng Uyên: 11-U1<br>"
                    + "Huyện Hà Quảng: 11-S1<br>"
                    + "Huyện Phục Hòa: 11-P1<br>"
                    + "Huyện Thạch An: 11-V1<br>"
                    + "Huyện Bảo Lạc: 11-M1<br>"
                    + "Huyện Bảo Lâm: 11-L1<br>"
                    + "Huyện Hạ Lang: 11-R1<br>"
                    + "Huyện Nguyên Bình: 11-N1<br>"
                    + "Huyện Hòa An: 11-H1";
        }
        // Cà Mau key; code 69.
        if (name.equals("ca mau")) {
            // A plain heading-then-list block with a colon between each place and its series.
            return "Biển kiểm soát xe môtô<br><br>"
                    + "Thành phố Cà Mau: 69-C1<br>"
                    + "Huyện Đầm Dơi: 69-F1<br>"
                    + "Huyện Ngọc Hiển: 69-L1<br>"
                    + "Huyện Cái Nước: 69-E1<br>"
                    + "Huyện Trần Văn Thời: 69-N1<br>"
                    + "Huyện U Minh: 69-H1<br>"
                    + "Huyện Thới Bình: 69-D1<br>"
                    + "Huyện Năm Căn: 69-M1<br>"
                    + "Huyện Phú Tân: 69-K1";
        }
        // Cần Thơ key; code 65.
        if (name.equals("can tho")) {
            // There is no heading line. Most district names are followed by a line of older
            // four-digit series and the under-50cc series, with groups split by a doubled <br>.
            // These literals end each source line with + rather than starting it, which does not
            // change the joined text. The last lines cover series shared across districts and the
            // letters for cars and trucks.
            return "Quận Ninh Kiều 65-B1<br>" +
                   "65-X1-4 XXXX 65-N1 XXXX 65-N2 XXXX Dưới 50cc 65-AA XXX.XX<br><br>" +
                   "Quận Cái Răng 65-C1<br>" +
                   "65-V1-2 XXXX Dưới 50cc 65-BA XXX.XX<br><br>" +
                   "Quận Bình Thủy 65-D1<br>" +
                   "65-U1-2 XXXX Dưới 50cc 65-CA XXX.XX<br><br>" +
                   "Quận Ô Môn 65-E1<br>" +
                   "65-T1-2 XXXX 65-K2 XXXX Dưới 50cc 65-DB XXX.XX<br><br>" +
                   "Quận Thốt Nốt 65-F1<br>" +
                   "65-R1-2 XXXX Dưới 50cc 65-EA XXX.XX<br><br>" +
                   "Huyện Phong Điền 65-G1<br>" +
                   "65-L1 XXXX Dưới 50cc 65-FA XXX.XX<br><br>" +
                   "Huyện Thới Lai 65-H1<br>" +
                   "65-M1-2 XXXX Dưới 50cc 65-GA XXX.XX<br><br>" +
                   "Huyện Cờ Đỏ 65-K1<br>" +
                   "Dưới 50cc 65-HA XXX.XX<br><br>" +
                   "Huyện Vĩnh Thạnh 65-L1<br>" +
                   "65-S1-2 XXXX Dưới 50cc 65-KA XXX.XX<br><br>" +
                   "Biển số chung quận huyện 65-H1-9 XXXX 65-F1-9 XXXX 65-P1-9 XXXX<br><br>" +
                   "65-Z1 XXXX 65-Y1 XXXX 65-K1 XXXX Dưới 50cc 65-FA-B XXXX 65-KD XXXX<br><br>" +
                   "Biển số xe tải,xe con:65K,65M,65N,65L,65Z,65A,65B,65C,65D";
        }
        // Đà Nẵng key; code 43.
        if (name.equals("da nang")) {
            // There is no heading line; Hải Châu is the one district with two series, joined by an
            // ampersand.
            return "Quận Hải Châu: 43-C1 & 43-B1<br>"
                    + "Quận Thanh Khê: 43-D1<br>"
                    + "Quận Sơn Trà: 43-E1<br>"
                    + "Quận Liên Chiểu: 43-F1<br>"
                    + "Quận Cẩm Lệ: 43-G1<br>"
                    + "Quận Ngũ Hành Sơn: 43-H1<br>"
                    + "Huyện Hòa Vang: 43-K1";
        }
        // Đắk Lắk key, spelled "dac lac"; code 47.
        if (name.equals("dac lac")) {
            // One district per line, with a colon before its 47 series. The letters do not run in
            // alphabetical order down the list; for example N1 comes before M1.
            return "Biển kiểm soát xe môtô<br><br>"
                    + "Thành phố Buôn Ma Thuột: 47-B1<br>"
                    + "Thị xã Buôn Hồ: 47-C1<br>"
                    + "Huyện Ea H'leo: 47-D1<br>"
                    + "Huyện Krông Năng: 47-E1<br>"
                    + "Huyện EaKar: 47-F1<br>"
                    + "Huyện M'Drăk: 47-G1<br>"
                    + "Huyện Cưmgar: 47-H1<br>"
                    + "Huyện Krông Bông: 47-K1<br>"
                    + "Huyện Krông Ana: 47-L1<br>"
                    + "Huyện Lăk: 47-N1<br>"
                    + "Huyện Krông Pắc: 47-M1<br>"
                    + "Huyện Ea Sup: 47-P1<br>"
                    + "Huyện Buôn Đôn: 47-S1<br>"
                    + "Huyện Cư Kuin: 47-T1<br>"
                    + "Huyện Krông Búk: 47-U1";
        }
        // Đắk Nông key, spelled "dac nong"; code 48.
        if (name.equals("dac nong")) {
            // A plain list in which the town Gia Nghĩa comes first and the districts follow.
            return "Biển kiểm soát xe môtô<br><br>"
                    + "Thị xã Gia Nghĩa: 48-B1<br>"
                    + "Huyện Đắk R'Lấp: 48-H1<br>"
                    + "Huyện Tuy Đức: 48-K1<br>"
                    + "Huyện Đắk Glong: 48-G1<br>"
                    + "Huyện Đắk Song: 48-F1<br>"
                    + "Huyện Đắk Mil: 48-E1<br>"
                    + "Huyện Cư Jút: 48-D1<br>"
                    + "Huyện Krông Nô: 48-C1";
        }
        // Đồng Nai key; code 60.
        if (name.equals("dong nai")) {
            // Biên Hòa and Long Khánh each have two series split by a semicolon, plus an extra
            // line for an AA or AB series. The districts from Tân Phú onward take 60-B3 to 60-B9
            // in turn, then 60-C1 and 60-C2. Long Thành also gets an older four-digit series.
            return "Biển kiểm soát xe môtô<br><br>"
                    + "Thành phố Biên Hòa: 60-B1; 60-F1<br>"
                    + "60AA-XXX.XX<br><br>"
                    + "Thị xã Long Khánh: 60-B2; 60-F2<br>"
                    + "60AB-XXX.XX<br><br>"
                    + "Huyện Tân Phú: 60-B3<br>"
                    + "Huyện Định Quán: 60-B4<br>"
                    + "Huyện Xuân Lộc: 60-B5<br>"
                    + "Huyện Cẩm Mỹ: 60-B6<br>"
                    + "Huyện Thống Nhất: 60-B7<br>"
                    + "Huyện Trảng Bom: 60-B8<br>"
                    + "Huyện Vĩnh Cửu: 60-B9<br>"
                    + "Huyện Long Thành: 60-C1<br>"
                    + "60Y8-XXXX<br><br>"
                    + "Huyện Nhơn Trạch: 60-C2";
        }
        // Đồng Tháp key; code 66.
        if (name.equals("dong thap")) {
            // After the two cities and one town, the district lines give bare names with no level
            // prefix.
            return "Biển kiểm soát xe môtô<br><br>"
                    + "Thành phố Cao Lãnh 66-P1<br>"
                    + "Thành phố Sa Đéc 66-S1<br>"
                    + "Thị xã Hồng Ngự 66-H1<br>"
                    + "Huyện Cao Lãnh 66-F1<br>"
                    + "Châu Thành 66-C1<br>"
                    + "Hồng Ngự 66-G1<br>"
                    + "Lai Vung 66-L1<br>"
                    + "Lấp Vò 66-V1<br>"
                    + "Tam Nông 66-N1<br>"
                    + "Tân Hồng 66-K1<br>"
                    + "Thanh Bình 66-B1<br>"
                    + "Tháp Mười 66-M1";
        }
        // Gia Lai key; code 81.
        if (name.equals("gia lai")) {
            // Every line adds the number format to the series, and a few districts also list an
            // older four-digit series after a comma.
            return "Biển kiểm soát xe mô tô<br><br>"
                    + "Thành phố Pleiku 81-B1 XXX.XX<br>"
                    + "Thị xã An Khê 81-G1 XXX.XX<br>"
                    + "Thị xã Ayun Pa 81-M1 xxx.xx<br>"
                    + "Huyện Chư Păh 81-X1 XXX.XX<br>"
                    + "Huyện Chư Prông 81-P4 XXXX, 81-T1 XXX.XX<br>"
                    + "Huyện Chư Sê 81-P1 XXX.XX?, 81-N5 XXXX<br>"
                    + "Huyện Đắk Đoa 81-C1 XXX.XX<br>"
                    + "Huyện Đak Pơ 81-F1 XXX.XX<br>"
                    + "Huyện Đức Cơ 81-U1 XXX.XX<br>"
                    + "Huyện Ia Grai 81-V1 XXX.XX<br>"
                    + "Huyện Ia Pa 81-L1 XXX.XX<br>"
                    + "Huyện K'Bang 81-H1 XXX.XX<br>"
                    + "Huyện Kông Chro 81-K1 XXX.XX<br>"
                    + "Huyện Krông Pa 81-N1 XXX.XX<br>"
                    + "Huyện Mang Yang 81-E1 XXX.XX, 81-R7 XXXX<br>"
                    + "Huyện Phú Thiện 81-D1 XXX.XX<br>"
                    + "Huyện Chư Pưh 81-N8 XXXX, 81-S1 XXX.XX";
        }
        // Hải Phòng key; code 15.
        if (name.equals("hai phong")) {
            // Series are written with a lowercase x after the letter, as in 15Bx-XXX.XX. The first
            // line groups four urban districts under one series.
            return "Biển kiểm soát xe môtô<br><br>"
                    + "Quận Hồng Bàng, Ngô Quyền, Lê Chân, Hải An: 15Bx-XXX.XX<br>"
                    + "Huyện An Dương: 15Cx-XXX.XX<br>"
                    + "Huyện An Lão: 15Dx-XXX.XX<br>"
                    + "Huyện Cát Hải: 15Ex-XXX.XX<br>"
                    + "Huyện Kiến Thuỵ: 15Fx-XXX.XX<br>"
                    + "Huyện Thuỷ Nguyên: 15Gx-XXX.XX<br>"
                    + "Huyện Tiên Lãng: 15Hx-XXX.XX<br>"
                    + "Huyện Vĩnh Bảo: 15Kx-XXX.XX<br>"
                    + "Quận Dương Kinh: 15Lx-XXX.XX<br>"
                    + "Quận Đồ Sơn: 15Mx-XXX.XX<br>"
                    + "Quận Kiến An: 15Nx-XXX.XX";
        }
        // Hậu Giang key; code 95.
        if (name.equals("hau giang")) {
            // Each line gives an older four-digit series (a letter plus x) and then the newer
            // series; Long Mỹ and Vị Thủy list 95-B1 as well.
            return "Biển kiểm soát xe môtô<br><br>"
                    + "Thành phố Vị Thanh: 95-Fx xxxx 95-B1 xxx.xx<br>"
                    + "Thị xã Ngã Bảy: 95-Tx xxxx 95-F1 xxx.xx<br>"
                    + "Huyện Châu Thành: 95-Ux xxxx 95-G1 xxx.xx<br>"
                    + "Huyện Châu Thành A: 95-Rx xxxx 95-H1 xxx.xx<br>"
                    + "Huyện Long Mỹ: 95-Mx xxxx, 95-D1 xxx.xx, 95-B1 xxx.xx<br>"
                    + "Huyện Phụng Hiệp: 95-Px xxxx 95-E1 xxx.xx<br>"
                    + "Huyện Vị Thủy: 95-Hx xxxx 95-C1 xxx.xx, 95-B1 xxx.xx";
        }
        // Hưng Yên key; code 89.
        if (name.equals("hung yen")) {
            // The motorcycle section lists 89B1 to 89M1 by district, with the letter running
            // alphabetically down the list. The car section follows after a blank line and
            // explains the letter suffixes, including DA, LD, R and the blue government plates.
            return "Biển kiểm soát xe môtô:<br><br>"
                    + "Thành phố Hưng Yên: 89B1-XXX.XX<br>"
                    + "Huyện Ân Thi: 89C1-XXX.XX<br>"
                    + "Huyện Kim Động: 89D1-XXX.XX<br>"
                    + "Huyện Khoái Châu: 89E1-XXX.XX<br>"
                    + "Huyện Mỹ Hào: 89F1-XXX.XX<br>"
                    + "Huyện Phù Cừ: 89G1-XXX.XX<br>"
                    + "Huyện Tiên Lữ: 89H1-XXX.XX<br>"
                    + "Huyện Văn Giang: 89K1-XXX.XX<br>"
                    + "Huyện Văn Lâm: 89L1-XXX.XX<br>"
                    + "Huyện Yên Mỹ: 89M1-XXX.XX<br><br>"
                    + "Biển kiểm soát xe Ôtô:<br><br>"
                    + "Biển 89A-XXX.XX dành cho xe con từ 7 chỗ ngồi trở xuống.<br>"
                    + "Biển 89B-XXX.XX dành cho xe du lịch, xe ca từ 9 chỗ ngồi trở lên.<br>"
                    + "Biển 89C-XXX.XX dành cho xe tải và bán tải.<br>"
                    + "Biển 89D-XXX.XX dành cho xe Van<br>"
                    + "Biển 89DA-XXX.XX dành cho xe của các dự án(làm đường 5B, đường vành đai, Ecopark...)<br>"
                    + "Biển 89LD-XXX.XX dành cho xe của các liên doanh<br>"
                    + "Biển 89R-XXX.XX dành cho Rơ moóc<br>"
                    + "Biển 89A-XXX.XX và 89M-XXX.XX biển màu Xanh là xe Nhà nước (M, N, P,... Xe của đơn vị hành chính tổ chức sự nghiệp, sự nghiệp công lập có thu)";
        }
        // Hòa Bình key; code 28.
        if (name.equals("hoa binh")) {
            // A plain colon-separated list of the city and districts, with series of the form
            // 28X1-XXX.XX.
            return "Biển kiểm soát xe mô tô<br><br>"
                    + "Thành phố Hòa Bình: 28H1-XXX.XX<br>"
                    + "Huyện Lương Sơn: 28G1 -XXX.XX<br>"
                    + "Huyện Kỳ Sơn: 28K1-XXX.XX<br>"
                    + "Huyện Kim Bôi: 28B1-XXX.XX<br>"
                    + "Huyện Lạc Thủy: 28L1-XXX.XX<br>"
                    + "Huyện Yên Thủy: 28F1-XXX.XX<br>"
                    + "Huyện Cao Phong:28C1-XXX.XX<br>"
                    + "Huyện Đà Bắc: 28D1-XXX.XX<br>"
                    + "Huyện Mai Châu: 28M1-XXX.XX<br>"
                    + "Huyện Tân Lạc: 28E1-XXX.XX<br>"
                    + "Huyện Lạc Sơn: 28N1-XXX.XX";
        }
        // Khánh Hòa key; code 79.
        if (name.equals("khanh hoa")) {
            // After the places and their 79 series come three lines for under-50cc two-wheelers in
            // two areas and for large motorcycles (79A1). The last line gives a car series.
            return "Biển kiểm soát xe môtô<br><br>"
                    + "Thành phố Nha Trang: 79N1-XXX.XX<br>"
                    + "Thành phố Cam Ranh: 79C1-XXX.XX<br>"
                    + "Thị xã Ninh Hoà: 79H1-XXX.XX<br>"
                    + "Huyện Diên Khánh: 79D1-XXX.XX<br>"
                    + "Huyện Vạn Ninh: 79V1-XXX.XX<br>"
                    + "Huyện Khánh Vĩnh: 79X1-XXX.XX<br>"
                    + "Huyện Khánh Sơn: 79K1-XXX.XX<br>"
                    + "Huyện Cam Lâm: 79Z1-XXX.XX<br>"
                    + "Xe 2 bánh dưới 50cc của TP Nha Trang: 79NA-XXX.XX<br>"
                    + "Xe 2 bánh dưới 50cc của huyện Diên Khánh: 79DB-XXX.XX<br>"
                    + "Xe mô tô phân khối lớn: 79A1-XXX.XX<br>"
                    + "xe ô tô huyện cam lâm: 79A-xxxxx";
        }
        // Kiên Giang key; code 68.
        if (name.equals("kien giang")) {
            // There is no heading line, and the literals use trailing + like the Cần Thơ block.
            // Rạch Giá lists two series separated by a comma.
            return "Thành phố Rạch Giá 68-S1 XXX.XX, 68-X1 XXX.XX<br>" +
                   "Thị xã Hà Tiên 68-H1 XXX.XX<br>" +
                   "Huyện An Biên 68-B1 XXX.XX<br>" +
                   "Huyện An Minh 68-M1 XXX.XX<br>" +
                   "Huyện Châu Thành 68-C1 XXX.XX<br>" +
                   "Huyện Giồng Riềng 68-G1 XXX.XX<br>" +
                   "Huyện Gò Quao 68-E1 XXX.XX<br>" +
                   "Huyện Hòn Đất 68-D1 XXX.XX<br>" +
                   "Huyện Kiên Hải 68-S1 XXX.XX<br>" +
                   "Huyện Kiên Lương 68-K1 XXX.XX<br>" +
                   "Thành phố Phú Quốc 68-P1 XXX.XX<br>" +
                   "Huyện Tân Hiệp 68-T1 XXX.XX<br>" +
                   "Huyện Vĩnh Thuận 68-N1 XXX.XX<br>" +
                   "Huyện U Minh Thượng 68-L1 XXX.XX<br>" +
                   "Huyện Giang Thành 68-F1 XXX.XX";
        }
        // Lâm Đồng key; code 49.
        if (name.equals("lam dong")) {
            // The first list line is not a place but the series for large motorcycles, 49A1. The
            // places follow with letters B1 to P1, and Bảo Lộc holds two series split by a
            // semicolon.
            return "Biển kiểm soát xe mô tô<br><br>"
                    + "Xe mô tô phân khối lớn: 49A1-XXX.XX<br>"
                    + "Thành phố Đà Lạt: 49B1-XXX.XX<br>"
                    + "Huyện Đam Rông: 49C1-XXX.XX<br>"
                    + "Huyện Lâm Hà: 49D1-XXX.XX<br>"
                    + "Huyện Đức Trọng: 49E1-XXX.XX<br>"
                    + "Huyện Đơn Dương: 49F1-XXX.XX<br>"
                    + "Huyện Di Linh: 49G1-XXX.XX<br>"
                    + "Huyện Bảo Lâm: 49H1-XXX.XX<br>"
                    + "Thành phố Bảo Lộc: 49K1-XXX.XX ; 49S1 - XXX.XX<br>"
                    + "Huyện Đạ Huoai: 49L1-XXX.XX<br>"
                    + "Huyện Đạ Tẻh: 49M1-XXX.XX<br>"
                    + "Huyện Cát Tiên: 49N1-XXX.XX<br>"
                    + "Huyện Lạc Dương:49P1-XXX.XX";
        }
        // Long An key; code 62.
        if (name.equals("long an")) {
            // A plain list running from 62-B1 to 62-U1, one series per line, each with its XXX.XX
            // number format.
            return "Biển kiểm soát xe môtô<br><br>"
                    + "Thành phố Tân An: 62-B1 XXX.XX<br>"
                    + "Huyện Tân Hưng: 62-C1 XXX.XX<br>"
                    + "Huyện Vĩnh Hưng: 62-D1 XXX.XX<br>"
                    + "Huyện Tân Thạnh: 62-E1 XXX.XX<br>"
                    + "Huyện Thạnh Hóa: 62-F1 XXX.XX<br>"
                    + "Huyện Thủ Thừa: 62-G1 XXX.XX<br>"
                    + "Huyện Tân Trụ: 62-H1 XXX.XX<br>"
                    + "Huyện Châu Thành: 62-K1 XXX.XX<br>"
                    + "Huyện Cần Đước: 62-L1 XXX.XX<br>"
                    + "Huyện Cần Giuộc: 62-M1 XXX.XX<br>"
                    + "Huyện Bến Lức: 62-N1 XXX.XX<br>"
                    + "Huyện Đức Hòa: 62-P1 XXX.XX<br>"
                    + "Huyện Đức Huệ: 62-S1 XXX.XX<br>"
                    + "Thị xã Kiến Tường: 62-T1 XXX.XX<br>"
                    + "Huyện Mộc Hóa: 62-U1 XXX.XX";
        }
        // Nam Định key; code 18.
        if (name.equals("nam dinh")) {
            // The text has four parts. First come the current motorcycle series by district, plus
            // large and under-50cc two-wheelers. Then come the discontinued four-digit series for
            // the province and its districts, then the discontinued four-digit car series, and
            // finally the five-digit car letters by vehicle type.
            return "Biển kiểm soát xe môtô:<br><br>"
                    + "Thành phố Nam Định, Huyện Mỹ Lộc: 18B1-xxx.xx<br>"
                    + "Huyện Vụ Bản: 18C1-xxx.xx<br>"
                    + "Huyện Ý Yên: 18D1-xxx.xx<br>"
                    + "Huyện Trực Ninh: 18E1-xxx.xx<br>"
                    + "Huyện Xuân Trường: 18F1-xxx.xx<br>"
                    + "Huyện Giao Thủy: 18G1-xxx.xx<br>"
                    + "Huyện Hải Hậu: 18H1-xxx.xx<br>"
                    + "Huyện Nam Trực: 18K1-xxx.xx<br>"
                    + "Huyện Nghĩa Hưng: 18L1-xxx.xx<br>"
                    + "Xe môtô 2 bánh từ dung tích xylanh lớn hơn 175ccL 18A1-xxx.xx<br>"
                    + "Xe môtô 2 bánh từ dung tích xylanh nhỏ hơn 50ccL 18xA-xxx.xx<br>"
                    + "Biển xe mô tô 4 số cũ, nay đã ngừng cấp<br>"
                    + "Biển chung có cả tỉnh, trước khi phân về các huyện, thành phố: 18Z1-Z9;S1-S9;F1-F9;P1-P9;E1-E2;H1<br><br>"
                    + "Thành phố Nam Định, Huyện Mỹ Lộc: 18H1,H2,H3-xxxx<br>"
                    + "Huyện Vụ Bản: 18V1-xxxx<br>"
                    + "Huyện Ý Yên: 18Y1,Y2-xxxx<br>"
                    + "Huyện Trực Ninh: 18T1-xxxx<br>"
                    + "Huyện Xuân Trường: 18X1-xxxx<br>"
                    + "Huyện Giao Thủy: 18R1-xxxx<br>"
                    + "Huyện Hải Hậu: 18U1-xxxx<br>"
                    + "Huyện Nam Trực: 18N1-xxxx<br>"
                    + "Huyện Nghĩa Hưng: 18M1-xxxx<br>"
                    + "Xe môtô 2 bánh từ dung tích xylanh lớn hơn 175ccL 18A1-xxxx<br>"
                    + "Xe môtô 2 bánh từ dung tích xylanh nhỏ hơn 50ccL 18KA,KB-xxxx<br><br>"
                    + "Biển kiểm soát xe ôtô:<br><br>"
                    + "Biển 4 số cũ, nay đã ngừng cấp: 18T-xxxx; 18N-xxxx<br><br>"
                    + "Biển 5 số được chia các chữ cái theo từng loại xe:<br>"
                    + "Biển 18A-xxx.xx dành cho xe con từ 7 chỗ trở xuống<br>"
                    + "Biển 18B-xxx.xx dành cho xe du lịch, xe ca từ 9 chỗ ngồi trở lên.<br>"
                    + "Biển 18C-xxx.xx dành cho xe tải và bán tải.<br>"
                    + "Biển 18D-xxx.xx dành cho xe van.";
        }
        // Nghệ An key; code 37.
        if (name.equals("nghe an")) {
            // The text opens with older four-digit car and motorcycle series, then five-digit car
            // letters by vehicle type, then motorcycle series by district. Several districts share
            // a series and are told apart by the first digit of the number; for example, Đô Lương
            // uses 37B1 with numbers starting with 4 or 7.
            return "Biển 4 số Ôtô: 37H,37N, 37S,37V <br>"
                    + "Xe mô tô F1-F9; H1-H9;K1-K9; L1-L9;N1-N9; M1-M4; P1-P9; V1-V3 ; X1-X8; Z1-Z9; S1,S2; U1,U2; Y1 2: <br><br>"
                    + "Biển 5 số Biển xe ôtô dưới 9 chỗ chỗ: 37A- XXX.XX Xe khách trên 9 chỗ: 37B-XXX.XX Xe ôtô tải: 37C-XXX.XX <br>"
                    + "Xe ôtô van: 37D-XXX.XX Xe sơ mi rơ móc: 37R- XXX.XX Xe quân đội làm kinh tế: 37KT- XXX.XX <br>"
                    + "Xe công ty liên doanh nước ngoài hay đầu tư trực tiếp nước ngoài: 37LD-XXX.XX <br>"
                    + "Biển kiểm soát xe mô tô Xe môtô trên 175cm3: 37A1- XXX.XX<br><br>"
                    + "Thành phố Vinh: 37B(1-9)-XXX.XX<br>"
                    + "Huyện Con Cuông: 37C1-XXX.XX<br>"
                    + "Huyện Tương Dương:37D1-XXX.XX<br>"
                    + "Huyện Đô Lương: 37B1-4XX.XX 37B1- 7XX.XX 37D1-5XX.XX-9XX.XX<br>"
                    + "Huyện Thanh Chương: 37E1-XXX.XX<br>"
                    + "Huyện Diễn Châu: 37B1-2XX.XX 37B1-6XX.XX. 37B2-2XX.XX, 37F1-5XX.XX-9XX.XX<br>"
                    + "Huyện Quỳ Châu: 37G1-XXX.XX<br>"
                    + "Huyện Nghĩa Đàn: 37B1-3XX.XX 37B2-3XXX.XX, 37G1-5XX.XX đến 9XX.XX<br>"
                    + "Thị xã Thái Hòa: 37B1-3XX.XX, 37B2-3XX.XX, 37H1-5XX.XX đến 9XX.XX<br>"
                    + "Huyện Quỳ Hợp: 37H1-XXX.XX<br>"
                    + "Huyện Kỳ Sơn: 37K1-XXX.XX<br>"
                    + "Huyện Nghi Lộc: 37K1-5XX.XX đến 9XX.XX<br>"
                    + "Huyện Quỳnh Lưu: 37L1-XXX.XX<br>"
                    + "Thị xã Hoàng Mai:37L1-5XX.XX<br>"
                    + "Huyện Anh Sơn: 37M1-XXX.XX<br>"
                    + "Huyện Nam Đàn: 37B1-XXX.XX 37M1-XXX.XX đến 9XX.XX<br>"
                    + "Huyện Tân Kỳ: 37N1-XXX.XX<br>"
                    + "Huyện Hưng Nguyên: 37B1-XXX.XX 37N1-5XX.XX đến 9XX.XX<br>"
                    + "Huyện Yên Thành: 37P1-XXX.XX<br>"
                    + "Huyện Quế Phong: 37F1-XXX.XX<br>"
                    + "Thị xã Cửa Lò:37B1-XXX.XX, 37B2-XXX.XX 37S1 - XXX.XX";
        }
        // Ninh Bình key; code 35.
        if (name.equals("ninh binh")) {
            // A plain list of the two cities and six districts, each with one series in the
            // 35X1-XXX.XX shape.
            return "Biển kiểm soát xe môtô<br><br>"
                    + "Thành phố Ninh Bình: 35B1-XXX.XX<br>"
                    + "Thành phố Tam Điệp: 35T1-XXX.XX<br>"
                    + "Huyện Gia Viễn: 35G1-XXX.XX<br>"
                    + "Huyện Hoa Lư: 35H1-XXX.XX<br>"
                    + "Huyện Kim Sơn: 35K1-XXX.XX<br>"
                    + "Huyện Nho Quan: 35N1-XXX.XX<br>"
                    + "Huyện Yên Khánh: 35Y1-XXX.XX<br>"
                    + "Huyện Yên Mô: 35M1-XXX.XX";
        }
        // Ninh Thuận key; code 85.
        if (name.equals("ninh thuan")) {
            // A plain list of the city and six districts, each with an 85 series and its number
            // format.
            return "Biển kiểm soát xe mô tô<br><br>"
                    + "Thành phố Phan Rang - Tháp Chàm: 85-B1 XXX.XX<br>"
                    + "Huyện Bác Ái: 85-G1 XXX.XX<br>"
                    + "Huyện Ninh Hải: 85-C1 XXX.XX<br>"
                    + "Huyện Ninh Phước: 85-D1 XXX.XX<br>"
                    + "Huyện Ninh Sơn: 85-F1 XXX.XX<br>"
                    + "Huyện Thuận Bắc: 85-H1 XXX.XX<br>"
                    + "Huyện Thuận Nam: 85-E1 XXX.XX";
        }
        // Quảng Bình key; code 73.
        if (name.equals("quang binh")) {
            // The text starts with two series shared by the whole province, then gives each place
            // its current series and an older four-digit one. Some older series are shared by
            // neighbouring districts, e.g. 73M1 for Minh Hóa and Tuyên Hóa.
            return "Biển kiểm soát xe mô tô:<br><br>"
                    + "Biển chung 73N-xxxx,73K-xxxx<br><br>"
                    + "Đồng Hới:73B1-xx.xxx, 73V-xxxx<br>"
                    + "Minh Hóa:73C1-xx.xxx,73M1-xxxx<br>"
                    + "Tuyên Hóa: 73D1 -xx.xxx,73M1-xxxx<br>"
                    + "Quảng Trạch:73E1-xx.xxx,73P-xxxx<br>"
                    + "Bố Trạch: 73F1-xx.xxx,73P-xxxx<br>"
                    + "Quảng Ninh:73G1-xx.xxx,73L1-xxxx<br>"
                    + "Lệ Thủy:73H1-xx.xxx,73L1-xxxx";
        }
        // Quảng Ngãi key; code 76.
        if (name.equals("quang ngai")) {
            // The city holds three series and each district holds one, with a space rather than a
            // hyphen between series and number.
            return "Biển kiểm soát xe mô tô:<br><br>"
                    + "Tp.Quảng Ngãi: 76B1 XXX.XX, 76U1 XXX.XX, 76V1 XXX.XX<br>"
                    + "Huyện Bình Sơn: 76C1 XXX.XX<br>"
                    + "Huyện Sơn Tịnh: 76D1 XXX.XX<br>"
                    + "Huyện Tư Nghĩa: 76E1 XXX.XX<br>"
                    + "Huyện Nghĩa Hành: 76F1 XXX.XX<br>"
                    + "Huyện Mộ Đức: 76G1 XXX.XX<br>"
                    + "Thị xã Đức Phổ: 76H1 XXX.XX<br>"
                    + "Huyện Trà Bồng: 76P1 XXX.XX<br>"
                    + "Huyện Tây Trà: 76S1 XXX.XX<br>"
                    + "Huyện Sơn Hà: 76M1 XXX.XX<br>"
                    + "Huyện Sơn Tây: 76N1 XXX.XX<br>"
                    + "Huyện Minh Long: 76L1 XXX.XX<br>"
                    + "Huyện Ba Tơ: 76K1 XXX.XX<br>"
                    + "Huyện Lý Sơn: 76T1 XXX.XX";
        }
        // Quảng Trị key; code 74.
        if (name.equals("quang tri")) {
            // A plain list with series in the 74X1- shape, one per place.
            return "Biển kiểm soát xe môtô<br><br>"
                    + "Thành phố Đông Hà: 74C1-XXX.XX<br>"
                    + "Huyện Cam Lộ: 74G1-XXX.XX<br>"
                    + "Huyện Triệu Phong: 74D1-XXX.XX<br>"
                    + "Thị xã Quảng Trị: 74E1-XXX.XX<br>"
                    + "Huyện Vĩnh Linh: 74L1-008.15<br>"
                    + "Huyện Gio Linh: 74B1-XXX.XX<br>"
                    + "Huyện Hải Lăng: 74F1-XXX.XX<br>"
                    + "Huyện Hướng Hoá: 74H1-XXX.XX<br>"
                    + "Huyện Đakrông: 74K1-XXX.XX";
        }
        // Phú Yên key; code 78.
        if (name.equals("phu yen")) {
            // Places use short prefixes such as "Tp." and "H.", and each has one 78 series.
            return "Biển kiểm soát xe môtô<br><br>"
                    + "Tp. Tuy Hòa: 78-C1 XXX.XX<br>"
                    + "Thị xã Sông Cầu: 78-D1 XXX.XX<br>"
                    + "H. Đông Hòa: 78-G1 XXX.XX<br>"
                    + "H. Tây Hòa: 78-F1 XXX.XX<br>"
                    + "H. Tuy An: 78-H1 XXX.XX<br>"
                    + "H. Phú Hòa: 78-E1 XXX.XX<br>"
                    + "H. Sơn Hòa: 78-L1 XXX.XX<br>"
                    + "H. Đồng Xuân: 78-K1 XXX.XX;<br>"
                    + "H. Sông Hinh: 78-M1 XXX.XX";
        }
        // Phú Thọ key; code 19.
        if (name.equals("phu tho")) {
            // There is no heading line; some districts add an older four-digit series before the
            // current one, separated by a semicolon.
            return "TP Việt Trì: 19B1 - XXX.XX<br>"
                    + "TX. Phú Thọ: 19M1 - XXX.XX<br>"
                    + "Huyện Hạ Hòa: 19F1 - XXX.XX<br>"
                    + "Huyện Cẩm Khê: 19Y2 - XXXX;19G1 - XXX.XX<br>"
                    + "Huyện Thanh Sơn: 19T1;T2 - XXXX ; 19C1 - XXX.XX<br>"
                    + "Huyện Thanh Ba: 19K1 - XXX.XX<br>"
                    + "Huyện Thanh Thủy: 19L1 - XXX.XX<br>"
                    + "Huyện Tam Nông: 19N1 - XXX.XX<br>"
                    + "Huyện Yên Lập: 19H1 - XXX.XX<br>"
                    + "Huyện Đoan Hùng: 19E1 - XXX.XX<br>"
                    + "Huyện Lâm Thao: 19S1 - XXX.XX<br>"
                    + "Huyện Phù Ninh: 19P1 - XXX.XX<br>"
                    + "Huyện Tân Sơn: 19D1 - XXX.XX";
        }
        // Thanh Hóa key; code 36.
        if (name.equals("thanh hoa")) {
            // Here the car section comes first, with letters A to D by vehicle type. Then come the
            // motorcycles: large motorcycles take 36A1 and the city takes 36B1 to 36B9.
            return "Biển kiểm soát xe ôtô:<br><br>"
                    + "Xe ô tô con <=9 chỗ là 36A- xxx.xx<br>"
                    + "Xe ôtô du lịch, ô tô khách từ 10 chỗ ngồi chở lên là 36B- xxx.xx<br>"
                    + "Xe ôtô tải là 36C- xxx.xx; Xe ôtô tải VAN là 36D- xxx.xx<br><br>"
                    + "Biển kiểm soát môtô, xe máy:<br><br>"
                    + "Xe moto từ 175cc trở lên 36A1-XXX.XX<br>"
                    + "TP.Thanh Hóa 36B(1-9)-XXX.XX<br>"
                    + "H.Thọ Xuân 36D1-XXX.XX<br>"
                    + "H.Thạch Thành 36E1-XXX.XX<br>"
                    + "H.Vĩnh Lộc 36F1-XXX.XX<br>"
                    + "H.Nga Sơn 36G1-XXX.XX<br>"
                    + "H.Quan Hóa 36H5-XXX.XX<br>"
                    + "H.Cẩm Thủy 36L1-XXX.XX<br>"
                    + "H.Ngọc Lặc 36K5-XXX.XX<br>"
                    + "H.Thường Xuân 36M1-XXX.XX<br>"
                    + "H.Hà Trung 36B3-XXX.XX<br>"
                    + "Thị xã Bỉm Sơn 36F5-XXX.XX<br>"
                    + "Thiếu thông tin Nông Cống";
        }
        // Thái Bình key; code 17.
        if (name.equals("thai binh")) {
            // Each district line lists older M and N series, then the 17B1 numbers picked out by
            // their first digit, then a district-specific 17B series. For the districts the digit
            // matches across the line: Đông Hưng uses 17M3, 17N3, 17B1 numbers starting with 3,
            // and 17B3. Car series follow after a blank line.
            return "Biển kiểm soát xe môtô:<br><br>"
                    + "Thành phố Thái Bình: 17M1- xxxx; 17N1- xxxx, 17B1- 0xxxx, 17B1- 1xxxx, 17B1- 9xxxx, 17B9- xxxxx<br>"
                    + "Huyện Đông Hưng: 17M3- xxxx; 17N3- xxxx, 17B1- 3xxxx, 17B3- xxxxx<br>"
                    + "Huyện Hưng Hà: 17M4- xxxx; 17N4- xxxx, 17B1- 4xxxx, 17B4- xxxxx<br>"
                    + "Huyện Kiến Xương:17M7- xxxx; 17N7- xxxx, 17B1- 7xxxx, 17B7- xxxxx<br>"
                    + "Huyện Quỳnh Phụ:17M5- xxxx; 17N5- xxxx, 17B1- 5xxxx, 17B5- xxxxx<br>"
                    + "Huyện Thái Thụy: 17M6- xxxx; 17N6- xxxx, 17B1- 6xxxx, 17B6- xxxxx<br>"
                    + "Huyện Tiền Hải: 17M8- xxxx; 17N8 -xxxx, 17B1- 8xxxx, 17B8- xxxxx<br>"
                    + "Huyện Vũ Thư: 17M2- xxxx; 17N2- xxxx, 17B1- 2xxxx, 17B2- xxxxx<br><br>"
                    + "Biển kiểm soát xe ôtô:<br><br>"
                    + "Xe ô tô con <=9 chỗ là 17A- xxx.xx<br>"
                    + "Xe ôtô du lịch, ô tô khách từ 10 chỗ ngồi chở lên là 17B- xxx.xx<br>"
                    + "Xe ôtô tải là 17C- xxx.xx; Xe ôtô tải VAN là 17D- xxx.xx";
        }
        // The key "hue" covers the Huế area; code 75.
        if (name.equals("hue")) {
            // The block mixes hyphenated and unhyphenated forms such as 75-B1 and 75C1. Hương Thủy
            // lists an older four-digit series before its current one.
            return "Biển kiểm soát xe môtô<br><br>"
                    + "Thành phố Huế 75-B1 XXX.XX, 75 F1 xxx.xx<br>"
                    + "Thị xã Hương Thủy 75-S1 XXXX, 75-G1 XXX.XX<br>"
                    + "Thị xã Hương Trà 75-D1 XXX.XX<br>"
                    + "Huyện A Lưới 75-L1 XXX.XX<br>"
                    + "Huyện Nam Đông 75Y1 - 75M1 XXX.XX<br>"
                    + "Huyện Phong Điền 75C1-XXX.XX<br>"
                    + "Huyện Phú Lộc 75K1-XXX.XX<br>"
                    + "Huyện Phú Vang 75H1-XXX.XX<br>"
                    + "Huyện Quảng Điền 75-E1 XXX.XX";
        }
        // Tiền Giang key; code 63.
        if (name.equals("tien giang")) {
            // The districts take 63-B1 to 63-B9 in turn, but B8 is split between two districts by
            // the first digit of the number: 5 for Tân Phú Đông and 0 for Tân Phước. Cai Lậy
            // district then takes 63-P1.
            return "Biển kiểm soát xe môtô:<br><br>"
                    + "Huyện Cái Bè 63-B1 XXX.XX<br>"
                    + "Thị Xã Cai Lậy 63-B2 XXX.XX<br>"
                    + "Huyện Châu Thành 63-B3 XXX.XX<br>"
                    + "Huyện Chợ Gạo 63-B4 XXX.XX<br>"
                    + "Huyện Gò Công Tây 63-B5 XXX.XX<br>"
                    + "Thị xã Gò Công 63-B6 XXX.XX<br>"
                    + "Huyện Gò Công Đông 63-B7 XXX.XX<br>"
                    + "Huyện Tân Phú Đông 63-B8 5XX.XX<br>"
                    + "Huyện Tân Phước 63-B8 0XX.XX<br>"
                    + "Thành phố Mỹ Tho 63-B9 XXX.XX<br>"
                    + "Huyện Cai Lậy 63-P1 XXX.XX";
        }
        // Trà Vinh key; code 84.
        if (name.equals("tra vinh")) {
            // There is no heading line. The city has two series joined by the Vietnamese word for
            // "and", and the other lines give one series each.
            return "Thành phố Trà Vinh 84-B1 XXX.XX và 84-C1 XXX.XX<br>" +
                   "Huyện Càng Long 84-L1 XXX.XX<br>" +
                   "Huyện Châu Thành 84-D1 XXX.XX v1.xxxx<br>" +
                   "Huyện Cầu Kè 84-K1 XXX.XX<br>" +
                   "Huyện Tiểu Cần 84-H1 XXX.XXX<br>" +
                   "Huyện Cầu Ngang 84-E1 XXX.XX<br>" +
                   "Huyện Trà Cú 84-G1 XXX.XX<br>" +
                   "Huyện Duyên Hải 84-F1 XXX.XX";
        }
        // Tuyên Quang key; code 22.
        if (name.equals("tuyen quang")) {
            // The text opens with the series once shared by the whole province. Then each place
            // gets a line with its current series and, for most, the same letter in the older
            // four-digit form.
            return "Biển chung của cả tỉnh trước 2011 là:22H xxxx.22K xxxx và 22V1 xxxx.<br><br>"
                    + "Thành phố Tuyên Quang: 22-B1.xxx.xx.<br>"
                    + "Huyện Chiêm Hóa: 22-F1 xxx.xx, 22-F1 xxxx.<br>"
                    + "Huyện Sơn Dương: 22-S1 xxx.xx, 22-S1 xxxx, 22-S2 xxxx<br>"
                    + "Huyện Hàm Yên: 22-Y1 xxx.xx, 22-Y1 xxxx.<br>"
                    + "Huyện Na Hang: 22-N1 xxx.xx, 22-N1 xxxx.<br>"
                    + "Huyện Yên Sơn: 22-B1 xxx.xx ???<br>"
                    + "Huyện Lâm Bình: 22-L1 xxx.xx.";
        }
        // Tây Ninh key; code 70.
        if (name.equals("tay ninh")) {
            // There is no heading line. Several districts add older four-digit series after the
            // current one, and Tân Biên lists five forms.
            return "Thành phố Tây Ninh: 70-B1 XXX.XX<br>" +
                   "Huyện Tân Biên: 70-H1 XXX.XX; 70-T1 XXXX, 70-T2 XXXX, 70-Q XXXX, 70 XXX-Q<br>" +
                   "Huyện Tân Châu: 70-K1 XXX.XX<br>" +
                   "Huyện Dương Minh Châu: 70-R1 XXXX. 70-E1 XXX.XX<br>" +
                   "Huyện Hòa Thành: 70-G1 XXX.XX<br>" +
                   "Huyện Bến Cầu: 70-C1 XXX.XX<br>" +
                   "Huyện Gò Dầu: 70-F1 XXX.XX, 70-u1 XXXX<br>" +
                   "Huyện Trảng Bàng: 70-L1 XXX.XX, 70-Mx xXXX<br>" +
                   "Huyện Châu Thành: 70-D1 XXX.XX";
        }
        // Vĩnh Long key; code 64.
        if (name.equals("vinh long")) {
            // Each place gives its current series first, then one or two older four-digit series,
            // all split by semicolons.
            return "Biển kiểm soát xe môtô:<br><br>"
                    + "Thành phố Vĩnh Long 64-C1 XXX.XX; 64-Y1 XXXX<br>"
                    + "Thị xã Bình Minh 64-H1 XXX.XX; 64-U1 XXXX<br>"
                    + "Huyện Bình Tân 64-K1 XXX.XX; 64Z1-XXXX<br>"
                    + "Huyện Long Hồ 64-B1 XXX.XX; 64-L1 XXXX<br>"
                    + "Huyện Mang Thít 64-G1 XXX.XX; 64-M1 XXXX<br>"
                    + "Huyện Tam Bình 64-E1 XXX.XX; 64-P1 XXXX<br>"
                    + "Huyện Trà Ôn 64-F1 XXX.XX; 64-T1 XXXX; 64-T2 XXXX<br>"
                    + "Huyện Vũng Liêm 64-D1 XXX.XX; 64-V1 XXXX; 64-V2 XXXX";
        }
        // Vĩnh Phúc key; code 88.
        if (name.equals("vinh phuc")) {
            // There is no heading line. Each place lists its current series and then older
            // four-digit K series; Sông Lô and Lập Thạch share 88K1 and 88K9.
            return "TP.Vĩnh Yên 88B1-XXX.XX, 88K2-XXXX, 88k3-xxxx<br>"
                    + "H.Sông Lô 88C1-XXX.XX, 88K1-XXXX, 88K9-XXXX<br>"
                    + "H.Lập Thạch 88D1-XXX.XX, 88K1-XXXX, 88K9-XXXX<br>"
                    + "H.Tam Đảo 88E1-XXX.XX, 88K5-XXXX<br>"
                    + "H.Yên Lạc 88F1-XXX.XX, 88K8-XXXX<br>"
                    + "H.Bình Xuyên 88G1-XXX.XX, 88K7-XXXX<br>"
                    + "TX.Phúc Yên 88H1-XXX.XX, 88K3-XXXX<br>"
                    + "H.Tam Dương 88K1-XXX.XX, 88K6-XXXX<br>"
                    + "H.Vĩnh Tường 88L1-XXX.XX, 88K4-XXXX, 88L1-XXXX";
        }
        // Hà Tĩnh key; code 38.
        if (name.equals("ha tinh")) {
            // There is no heading line. The lines mix the XXX.XX and XXXX forms, and Vũ Quang
            // lists three series.
            return "H. Vũ Quang 38S1-XXXX, 38S2-XXXX, 38E1-XXX.XX<br>"
                    + "H.Đức Thọ 38D1-XXX.XX<br>"
                    + "H.Hương Sơn 38H1-XXXX<br>"
                    + "H. Hương Khê 38B1-XXX.XX<br>"
                    + "H.Nghi Xuân 38N1-XXX.XX<br>"
                    + "Tp Hà Tĩnh 38T1-XXXX 38P1-XXX.XX<br>"
                    + "H.Can Lộc 38C1-XXX.XX<br>"
                    + "H.Kỳ Anh 38K1-XXXX 38K1-XXX.XX<br>"
                    + "TX. Hồng Lĩnh 38F1-XXX.XX 38H-XXXX<br>"
                    + "H.Cẩm Xuyên 38X1-XXX.XX<br>"
                    + "H. Lộc Hà 38L1-XXX.XX<br>"
                    + "H. Thạch Hà 38M1-XXX.XX";
        }
        // Hà Giang key; code 23.
        if (name.equals("ha giang")) {
            // There is no heading line. The city and six districts take series from 23B1 to 23K1
            // in alphabetical order.
            return "TP. Hà Giang: 23B1-XXX.XX<br>"
                    + "H. Bắc Quang: 23D1-XXX.XX<br>"
                    + "H. Quang Bình: 23E1-XXX.XX<br>"
                    + "H. Hoàng Su Phì: 23F1-XXX.XX<br>"
                    + "H. Xín Mần: 23G1-XXX.XX<br>"
                    + "H. Vị Xuyên: 23H1-XXX.XX<br>"
                    + "H. Bắc Mê: 23K1-XXX.XX";
        }
        // Sóc Trăng key; code 83.
        if (name.equals("soc trang")) {
            // The first six places share 83-P1 and 83-P2, and Kế Sách and Châu Thành share 83-C1,
            // so a series from these lines does not point to a single place.
            return "TP.Sóc Trăng: 83-P1 XXX.XX, 83-P2 XXX.XX<br>"
                    + "TX.Vĩnh Châu: 83-P1 XXX.XX, 83-P2 XXX.XX<br>"
                    + "H. Mỹ Xuyên: 83-P1 XXX.XX, 83-P2 XXX.XX<br>"
                    + "H.Trần Đề: 83-P1 XXX.XX, 83-P2 XXX.XX<br>"
                    + "H.Long Phú: 83-P1 XXX.XX, 83-P2 XXX.XX<br>"
                    + "Huyện Mỹ Tú: 83-P1 XXX.XX, 83-P2 XXX.XX<br>"
                    + "H. Kế Sách: 83-C1 XXX.XX<br>"
                    + "H.Châu Thành: 83-C1 XXX.XX<br>"
                    + "TX.Ngã Năm: 83-E1 XXX.XX<br>"
                    + "H. Cù Lao Dung: 83-D1 XXX.XX";
        }
        // Điện Biên key; code 27.
        if (name.equals("dien bien")) {
            // Each line puts the series first and the place second, the reverse of the other
            // blocks. One line names the whole province rather than a district.
            return "27Px-XXX.XX TP. Điện Biên Phủ<br>"
                    + "27Nx-XXX.XX H. Điện Biên<br>"
                    + "27Xx-XXX.XX thị xã Mường Lay<br>"
                    + "27Tx-XXX.XX H. Tuần Giáo<br>"
                    + "27Ux-XXX.XX H. Điện Biên Đông<br>"
                    + "27Sx-XXX.XX H. Mường Nhé<br>"
                    + "27Bx-XXX.XX tỉnh Điện Biên<br>"
                    + "27Yx-XXX.XX H. Mường Ẳng<br>"
                    + "27Vx-XXX.XX H. Mường Chà<br>"
                    + "27Lx-XXX.XX H. Tủa Chùa";
        }
        // Hà Nam key; code 90.
        if (name.equals("ha nam")) {
            // There is no heading line; this is a colon-separated list of the city and five
            // districts.
            return "TP Phủ Lý : 90B1-XXX.XX<br>"
                    + "H.Duy Tiên : 90D1-XXX.XX<br>"
                    + "H.Kim Bảng : 90K1-XXX.XX<br>"
                    + "H.Bình Lục : 90E1-XXX.XX<br>"
                    + "H.Thanh Liêm:90P1-XXX.XX<br>"
                    + "H.Lý Nhân : 90L1-XXX.XX";
        }
        // Lào Cai key; code 24. This is the last branch before the fallback.
        if (name.equals("lao cai")) {
            // There is no heading line. Each place gives a five-digit series and, for most, a
            // four-digit one; the city's four-digit series are written as the spans K1-K9 and
            // P1-P7.
            return "Thành phố Lào Cai : 24B1 xxxxx, 24K1-K9 xxxx, 24P1-P7 xxxx<br>"
                    + "Huyện Bảo Thắng : 24T1 xxxxx, 24T1 xxxx<br>"
                    + "Huyện Văn Bàn : 24V1 xxxxx, 24V1 xxxx<br>"
                    + "Huyện Bắc Hà : 24Z1 xxxxx, 24R1 xxxx<br>"
                    + "Huyện Bát Xát : 24X1 xxxxx, 24X1 xxxx<br>"
                    + "Huyện SaPa : 24S1 xxxxx, 24S1 xxxx<br>"
                    + "Huyện Mường Khương : 24M1 xxxxx, 24M1 xxxx<br>"
                    + "Huyện Simacai : 24U1 xxxxx<br>"
                    + "Huyện Bảo Yên : 24Y1 xxxxx, 24Y1 xxxx";
        }
        // This line is reached only after every branch has compared unequal. The message is logged
        // at info level and carries no key.
        Log.i("Util", "Not found");
        // The method returns an empty string rather than null, so callers can test the result with
        // isEmpty() and display or append it without a null check. For example,
        // getPlateInfo("Hue") comes back empty because of the capital H.
        return "";
    }
}
