package app.codes;

public class ModeMapper {

    public static int toMode(int category) {
        switch (category) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }
}
