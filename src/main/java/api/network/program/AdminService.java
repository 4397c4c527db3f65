package api.network.program;

public class AdminService {
}
