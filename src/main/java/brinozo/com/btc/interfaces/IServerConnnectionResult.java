package brinozo.com.btc.interfaces;

import java.util.List;

public interface IServerConnnectionResult {

    /**
     * Parsed Data is returned in `List<?> list`, null when the request failed, with the reason in
     * errorMsg; serviceType names the request that this answers.
     */
    void onServiceResult(List<?> list, String errorMsg, String serviceType);
}
