package brinozo.com.btc.interfaces;

import java.util.List;

public interface IServerConnnectionResult {

    /**
     * Parsed Data is returned in `List<?> list` and its type is defined in string parsingType.
     */
    void onServiceResult(List<?> list, String urlType, String parsingType);
}
